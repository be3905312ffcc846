/*
 * Starts WeChat and Alipay payments and shares WeChat mini program cards that open different
 * pages. Every share method runs the same steps on a new background thread. It builds a
 * WXMiniProgramObject with the shared MiniProgramType and a page path carrying the caller's
 * values, and wraps it in a WXMediaMessage whose title and description hold the same text. It then
 * attaches a thumbnail fetched by getBitmap and sends a chat-scene SendMessageToWX.Req with a
 * timestamped transaction through a new WXWrapper. Only payAli reports a result, as an EventBus
 * event; payWechat and the share methods return nothing about the outcome.
 */
package com.ixrovio.bottle.helper

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import com.alipay.sdk.app.PayTask
import com.bumptech.glide.Glide
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.ixrovio.bottle.base.AppInfo
import com.ixrovio.bottle.model.bean.PayResult
import com.ixrovio.bottle.model.event.PayResultEvent
import com.ixrovio.bottle.wxapi.WXWrapper
import org.greenrobot.eventbus.EventBus

object PayHelper {

    /**
     * 小程序类型
     * miniprogramType 0正式版, 1开发版, 2体验版
     */
    private var MiniProgramType = if (AppInfo.isDebug) 1 else 0

    /**
     * 微信支付
     */
    fun payWechat(context: Context, nonceStr: String, prepayId: String, sign: String, timeStamp: String) {
        // Runs on the caller's thread. Only nonceStr, prepayId, sign and timeStamp come from the
        // caller; the app id, partner id and package value are fixed.
        val req = PayReq()
        req.appId = "YOUR_WECHAT_APP_ID"
        req.nonceStr = nonceStr
        req.packageValue = "Sign=WXPay"
        req.partnerId = "YOUR_WECHAT_PARTNER_ID"
        req.prepayId = prepayId
        req.sign = sign
        req.timeStamp = timeStamp

        // A new WXWrapper is built for each call, so nothing is kept between payments.
        val wxWrapper = WXWrapper(context)
        wxWrapper.pay(req)
    }

    /**
     * 支付宝支付
     *
     * @param context
     * @param sign 订单信息
     */
    fun payAli(context: Activity, sign: String) {
        // payV2 blocks until the Alipay flow returns, so the whole call runs on a new thread, and
        // the outcome reaches the app only through EventBus.
        Thread {
            val alipay = PayTask(context)

            val result = alipay.payV2(sign, true)
            // Only a resultStatus of exactly "9000" posts PayResultEvent(3, 1); any other status
            // posts PayResultEvent(3, 0). The event is posted from the worker thread, so
            // subscribers that touch views need main-thread delivery.
            if (PayResult(result).resultStatus == "9000") {
                EventBus.getDefault().post(PayResultEvent(3, 1))
            } else {
                EventBus.getDefault().post(PayResultEvent(3, 0))
            }
        }.start()
    }

    /**
     * 分享小程序,分享内容为分享页面
     * @param context
     * @param inviteCode //用户ID
     */
    fun shareCommon(context: Context, inviteCode: String) {
        // Runs on a new thread because getBitmap blocks while Glide downloads the thumbnail.
        Thread {
            //初始化一个WXMiniProgramObject，填写xcx appid
            val miniProgramObj = WXMiniProgramObject()
            miniProgramObj.webpageUrl = "http://www.qq.com"
            // Read from the value fixed when PayHelper is first loaded, so it cannot differ
            // between share methods.
            miniProgramObj.miniprogramType = MiniProgramType
            // Every share method sends this same fixed mini program id.
            miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID"

            //小程序页面路径
            miniProgramObj.path = "/pages/index/index?code=$inviteCode"

            //用WXMiniProgramObject对象初始化一个WXMediaMessage对象
            val msg = WXMediaMessage(miniProgramObj)
            //小程序消息title
            msg.title = "点饮料，用瓶瓶！好喝好玩有趣！"
            //小程序消息desc
            msg.description = "点饮料，用瓶瓶！好喝好玩有趣！"
            //小程序消息thumbData
            msg.setThumbImage(this@PayHelper.getBitmap(context, "https://images.example/app/images/share/invite.png"))

            // For inviteCode "ab12" the card opens /pages/index/index?code=ab12. The thumbnail is
            // a fixed image, not one passed in.
            val req = SendMessageToWX.Req()
            //transaction唯一标识一个请求
            req.transaction = buildTransaction("miniProgram")
            req.message = msg
            //分享小程序，缺省为聊天界面，可选朋友圈，收藏，指定联系人，表情界面。
            req.scene = SendMessageToWX.Req.WXSceneSession

            // Each share builds its own WXWrapper, and the thread ends once shareMiniProgram
            // returns.
            val wxWrapper = WXWrapper(context)
            wxWrapper.shareMiniProgram(req)
        }.start()
    }

    /**
     * 点饮料，送商品，共有商品分享
     *
     * @param context
     * @param id //商品ID
     * @param name //商品名
     * @param imgUrl //商品图片
     */
    fun shareGoodsCommon(context: Context, id: String, name: String, imgUrl: String) {
        // Same flow as shareCommon, but the card opens the goods purchase page for id, and both
        // texts are 【瓶瓶推荐】 followed by name.
        Thread {
            //初始化一个WXMiniProgramObject，填写xcx appid
            val miniProgramObj = WXMiniProgramObject()
            miniProgramObj.webpageUrl = "http://www.qq.com"
            miniProgramObj.miniprogramType = MiniProgramType
            miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID"

            //小程序页面路径
            miniProgramObj.path = "/pages/goodsPurchase/goodsPurchase?id=$id"

            //用WXMiniProgramObject对象初始化一个WXMediaMessage对象
            val msg = WXMediaMessage(miniProgramObj)
            msg.title = "【瓶瓶推荐】$name"
            msg.description = "【瓶瓶推荐】$name"
            // If imgUrl cannot be loaded, getBitmap falls back to a 1x1 bitmap, so the share is
            // still sent with a blank thumbnail.
            msg.setThumbImage(this@PayHelper.getBitmap(context, imgUrl))

            val req = SendMessageToWX.Req()

            //transaction唯一标识一个请求
            req.transaction = buildTransaction("miniProgram")
            req.message = msg
            //分享小程序，缺省为聊天界面，可选朋友圈，收藏，指定联系人，表情界面。
            req.scene = SendMessageToWX.Req.WXSceneSession

            val wxWrapper = WXWrapper(context)
            wxWrapper.shareMiniProgram(req)
        }.start()
    }

    /**
     * 点饮料，送商品，用户买单，分享操作 （自已购买自已分享）
     * 自已购买的商品，用户点击分享按钮，生成小程序商品专属分享卡片
     *
     * @param context
     * @param id //商品ID
     * @param inviteCode //用户ID
     * @param imgUrl //商品图片
     */
    fun shareGoodsBuy(context: Context, id: String, inviteCode: String, imgUrl: String) {
        // The path carries three query parameters. For id "12" and inviteCode "ab" it becomes
        // /pages/treatBottle/treatBottle?id=12&inviteCode=ab&shareType=treatBottle, with both
        // values inserted verbatim.
        Thread {
            //初始化一个WXMiniProgramObject，填写xcx appid
            val miniProgramObj = WXMiniProgramObject()
            miniProgramObj.webpageUrl = "http://www.qq.com"
            miniProgramObj.miniprogramType = MiniProgramType
            miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID"

            //小程序 页面路径
            miniProgramObj.path = "/pages/treatBottle/treatBottle?id=$id&inviteCode=$inviteCode&shareType=treatBottle"

            //用WXMiniProgramObject对象初始化一个WXMediaMessage对象
            val msg = WXMediaMessage(miniProgramObj)
            msg.title = "老板，请我喝一杯可好？"
            msg.description = "老板，请我喝一杯可好？"
            msg.setThumbImage(this@PayHelper.getBitmap(context, imgUrl))

            val req = SendMessageToWX.Req()
            //transaction唯一标识一个请求
            req.transaction = buildTransaction("miniProgram")
            req.message = msg
            //分享小程序，缺省为聊天界面，可选朋友圈，收藏，指定联系人，表情界面。
            req.scene = SendMessageToWX.Req.WXSceneSession

            val wxWrapper = WXWrapper(context)
            wxWrapper.shareMiniProgram(req)
        }.start()
    }

    /**
     * 用户赠送商品，分享操作
     *
     * @param context
     * @param id //商品ID
     * @param name //商品名
     * @param imgUrl //商品图片
     */
    fun shareGoodsInvite(context: Context, id: String, nickname: String, name: String, imgUrl: String) {
        // nickname and name appear only in the texts; for example, "A" and "B" give "A送你B，快来领取吧".
        // Only id reaches the page path.
        Thread {
            //初始化一个WXMiniProgramObject，填写xcx appid
            val miniProgramObj = WXMiniProgramObject()
            miniProgramObj.webpageUrl = "http://www.qq.com"
            miniProgramObj.miniprogramType = MiniProgramType
            miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID"

            //小程序 页面路径
            miniProgramObj.path = "/pages/shareBottle/shareBottle?pageType=share&id=$id"

            //小程序消息对象
            //用WXMiniProgramObject对象初始化一个WXMediaMessage对象
            val msg = WXMediaMessage(miniProgramObj)
            msg.title = "${nickname}送你$name，快来领取吧"
            msg.description = "${nickname}送你$name，快来领取吧"
            msg.setThumbImage(this@PayHelper.getBitmap(context, imgUrl))
            val req = SendMessageToWX.Req()
            //transaction唯一标识一个请求
            req.transaction = buildTransaction("miniProgram")
            req.message = msg
            //分享小程序，缺省为聊天界面，可选朋友圈，收藏，指定联系人，表情界面。
            req.scene = SendMessageToWX.Req.WXSceneSession

            val wxWrapper = WXWrapper(context)
            wxWrapper.shareMiniProgram(req)
        }.start()
    }

    /**
     * 许愿,分享功能
     *
     * @param context
     * @param wishId 愿望id
     */
    fun shareWish(context: Context, wishId: String) {
        // Like shareCommon, this uses a fixed thumbnail image and puts only wishId in the path, as
        // shareWishId.
        Thread {
            //初始化一个WXMiniProgramObject，填写xcx appid
            val miniProgramObj = WXMiniProgramObject()
            miniProgramObj.webpageUrl = "http://www.qq.com"
            //可选打开 开发版，体验版和正式版
            miniProgramObj.miniprogramType = MiniProgramType
            miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID"

            //小程序 页面路径
            miniProgramObj.path = "/pages/bottleWish/bottleWish?shareWishId=$wishId"

            //小程序消息对象
            //用WXMiniProgramObject对象初始化一个WXMediaMessage对象
            val msg = WXMediaMessage(miniProgramObj)
            msg.title = "快来瓶瓶帮我完成这个心愿吧~"
            msg.description = "快来瓶瓶帮我完成这个心愿吧~"

            msg.setThumbImage(this@PayHelper.getBitmap(context, "https://images.example/app/images/share/askforhelp.png"))

            val req = SendMessageToWX.Req()
            //transaction唯一标识一个请求
            req.transaction = buildTransaction("miniProgram")
            req.message = msg
            //分享小程序，缺省为聊天界面，可选朋友圈，收藏，指定联系人，表情界面。
            req.scene = SendMessageToWX.Req.WXSceneSession

            val wxWrapper = WXWrapper(context)
            wxWrapper.shareMiniProgram(req)
        }.start()
    }

    /**
     * 分享小程序，缺省为聊天界面
     * @param context
     * @param inviteCode 邀请码
     */
    fun shareActivity(context: Context, inviteCode: String, imgUrl: String) {
        // Puts the invite code in the path like shareCommon does, but opens
        // /pages/inviteLogin/index and takes its thumbnail from the caller.
        Thread {
            //初始化一个WXMiniProgramObject，填写xcx appid
            val miniProgramObj = WXMiniProgramObject()
            miniProgramObj.webpageUrl = "http://www.qq.com"
            //可选打开 开发版，体验版和正式版
            miniProgramObj.miniprogramType = MiniProgramType
            miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID"

            //小程序 页面路径
            miniProgramObj.path = "/pages/inviteLogin/index?code=$inviteCode"

            //小程序消息对象
            //用WXMiniProgramObject对象初始化一个WXMediaMessage对象
            val msg = WXMediaMessage(miniProgramObj)
            msg.title = "饮料不能一个人喝，肉肉不能一个人长。"
            msg.description = "饮料不能一个人喝，肉肉不能一个人长。"
            msg.setThumbImage(this@PayHelper.getBitmap(context, imgUrl))
            val req = SendMessageToWX.Req()
            //transaction唯一标识一个请求
            req.transaction = buildTransaction("miniProgram")
            req.message = msg
            //分享小程序，缺省为聊天界面，可选朋友圈，收藏，指定联系人，表情界面。
            req.scene = SendMessageToWX.Req.WXSceneSession

            val wxWrapper = WXWrapper(context)
            wxWrapper.shareMiniProgram(req)
        }.start()
    }

    /**
     * 分享会员小程序，缺省为聊天界面
     *
     * @param context
     * @param orderId 订单id
     * @param name 用户昵称
     */
    fun shareVip(context: Context, orderId: String, name: String) {
        // orderId goes into the path and name only into the texts; the thumbnail is fixed.
        Thread {
            //初始化一个WXMiniProgramObject，填写xcx appid
            val miniProgramObj = WXMiniProgramObject()
            miniProgramObj.webpageUrl = "http://www.qq.com"
            //可选打开 开发版，体验版和正式版
            miniProgramObj.miniprogramType = MiniProgramType
            miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID"

            //小程序 页面路径
            miniProgramObj.path = "/pages/shareVip/shareVip?orderId=$orderId"

            //小程序消息对象
            //用WXMiniProgramObject对象初始化一个WXMediaMessage对象
            val msg = WXMediaMessage(miniProgramObj)
            msg.title = "${name}送你一张宇宙黑卡，快来领取吧"
            msg.description = "${name}送你一张宇宙黑卡，快来领取吧"

            msg.setThumbImage(this@PayHelper.getBitmap(context, "https://images.example/app/images/share/vipgifts_discount5.png"))

            val req = SendMessageToWX.Req()
            //transaction唯一标识一个请求
            req.transaction = buildTransaction("miniProgram")
            req.message = msg
            //分享小程序，缺省为聊天界面，可选朋友圈，收藏，指定联系人，表情界面。
            req.scene = SendMessageToWX.Req.WXSceneSession

            val wxWrapper = WXWrapper(context)
            wxWrapper.shareMiniProgram(req)
        }.start()
    }

    /**
     * 拉起小程序
     * @param context
     * @param id #小程序原始id
     * @param path #拉起小程序页面的可带参路径，不填默认拉起小程序首页
     */
    fun launchMiniProgram(context: Context, id: String, path: String?) {
        Thread {
            // Unlike the other methods, this talks to the WeChat SDK through a new IWXAPI rather
            // than WXWrapper. It also opens the mini program whose id the caller passes, not the
            // fixed share id.
            val iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
            val req = WXLaunchMiniProgram.Req()
            //gh_  要打开的小程序原始id
            req.userName = id
            //可选打开 开发版，体验版和正式版
            req.miniprogramType = MiniProgramType
            // A null path leaves req.path at its default.
            if (path != null) {
                req.path = path
            }

            // The boolean returned by sendReq is ignored, so the caller is never told whether the
            // request was sent.
            iwxapi.sendReq(req)
        }.start()
    }

    /**
     * 分享礼包链接
     * @param context
     * @param inviteCode 邀请码
     * @param name 分享人昵称
     * @param recordCode 赠送记录编号
     * @param prizeName 商品名称
     */
    fun shareGiftPackage(context: Context, inviteCode: String, name: String, recordCode: String, prizeName: String) {
        // inviteCode is sent as uid, recordCode as recordCode, and prizeType is always 1. name and
        // prizeName only build the texts.
        Thread {
            //初始化一个WXMiniProgramObject，填写xcx appid
            val miniProgramObj = WXMiniProgramObject()
            miniProgramObj.webpageUrl = "http://www.qq.com"
            miniProgramObj.miniprogramType = MiniProgramType
            miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID"

            //小程序页面路径
            miniProgramObj.path = "/vipSkin/pages/giftBag/index?uid=$inviteCode&recordCode=$recordCode&prizeType=1"

            //用WXMiniProgramObject对象初始化一个WXMediaMessage对象
            val msg = WXMediaMessage(miniProgramObj)
            msg.title = name + "送你" + prizeName + "，快来领取吧"
            msg.description = name + "送你" + prizeName + "，快来领取吧"
            msg.setThumbImage(this@PayHelper.getBitmap(context, "http://images.example/app/images/exchangeCenter/share_gift_banner.png"))
            val req = SendMessageToWX.Req()
            //transaction唯一标识一个请求
            req.transaction = buildTransaction("miniProgram")
            req.message = msg
            //分享小程序，缺省为聊天界面，可选朋友圈，收藏，指定联系人，表情界面。
            req.scene = SendMessageToWX.Req.WXSceneSession

            val wxWrapper = WXWrapper(context)
            wxWrapper.shareMiniProgram(req)
        }.start()
    }

    /**
     * Appends the current time in milliseconds to type, so "miniProgram" at 1234 ms gives
     * "miniProgram1234". Two shares in the same millisecond get the same transaction.
     */
    private fun buildTransaction(type: String): String {
        return type + System.currentTimeMillis()
    }

    /**
     * 加载图片url 作为bitmap处理
     * @param context
     * @param url
     * @return bitmap
     */
    private fun getBitmap(context: Context, url: String): Bitmap {
        // submit() starts loading at the original image size and returns a future. target.get()
        // then blocks the calling thread until the bitmap arrives or loading fails, which is why
        // every caller is already on a worker thread.
        val target = Glide
                .with(context)
                .asBitmap()
                .load(url)
                .submit()
        return try {
            val bitmap = target.get()
            // The bitmap is copied because the finally block clears the Glide target, which may
            // return the original to Glide's pool for reuse. A null config falls back to
            // ARGB_8888.
            bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false)
        } catch (e: Exception) {
            // Any failure, such as a network or decode error, yields a 1x1 ARGB_8888 bitmap, so
            // setThumbImage always receives an image.
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        } finally {
            // Runs on both paths after the copy is made, releasing Glide's request and resources
            // for this load.
            Glide.with(context).clear(target)
        }
    }

}
