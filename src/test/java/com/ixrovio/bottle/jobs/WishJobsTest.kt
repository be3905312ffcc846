/*
 * Covers the wish feature under Robolectric through AppHost: hot and common wish lists,
 * publishing, likes, donations, exchanges, the wisher's profile card, and donation and interaction
 * records. Each test signs in as the seed user 100001, who has 12 bottles, and may add rows to
 * backend tables first. It then checks both the views and the tables. Helpers scroll a row into
 * view before reading it, pick bottles by name through the adapter's data, call
 * SmartRefreshLayout's private load-more listener by reflection, and find views in any dialog
 * still open. The user's own holdings are kept in userBottles, and other users' in
 * wishUserBottles.
 */
package com.ixrovio.bottle.jobs

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixrovio.bottle.R
import com.ixrovio.bottle.host.AppHost
import com.ixrovio.bottle.module.mine.view.ProfileActivity
import com.ixrovio.bottle.module.wish.view.DonateActivity
import com.ixrovio.bottle.module.wish.view.InteractionActivity
import com.ixrovio.bottle.module.wish.view.InteractionRecordActivity
import com.ixrovio.bottle.network.bean.WishBottleItemBean
import com.ixrovio.bottle.network.bean.InteractionItemBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

// A tall screen: the lists show whole.
@Config(qualifiers = "w360dp-h1600dp")
@RunWith(RobolectricTestRunner::class)
class WishJobsTest {

    // Mine tab → 瓶瓶心愿.
    private fun toWishes(host: AppHost): AppHost {
        return host.tap("我的").tap("cl_wish")
    }

    private fun signIn(): AppHost = AppHost().signIn()

    // The layout's load-more listener, as a pull-up would call it: the 2.x kernel has no default footer to pull.
    private fun loadMore(host: AppHost, id: String) {
        val layout = host.find(id) as SmartRefreshLayout
        (SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener").apply { isAccessible = true }.get(layout) as OnLoadMoreListener).onLoadMore(layout)
        host.settle()
    }

    // Signed in, to the wishes; closes the popup of a donation received, if one shows.
    private fun openWishes(host: AppHost = signIn()): AppHost {
        toWishes(host)
        // tv_end closes the popup for a received donation; when no dialog is open, nothing is
        // tapped.
        if (host.openDialog() != null) host.tap("tv_end")
        return host
    }

    private fun rv(host: AppHost, id: String) = host.find(id) as RecyclerView

    /**
     * itemCount counts every item in the adapter, laid out or not.
     */
    private fun count(host: AppHost, id: String) = rv(host, id).adapter!!.itemCount

    // The row at pos of a list, scrolled into view.
    private fun row(host: AppHost, id: String, pos: Int): View {
        // Scrolling first and then settling makes the holder for pos exist; the !! fails if the
        // row still is not laid out.
        rv(host, id).scrollToPosition(pos)
        host.settle()
        return rv(host, id).findViewHolderForAdapterPosition(pos)!!.itemView
    }

    private fun tapIn(host: AppHost, row: View, id: Int): AppHost {
        row.findViewById<View>(id).performClick()
        return host.settle()
    }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    // Taps a bottle of a bottle picker by its name.
    private fun pick(host: AppHost, id: String, name: String) {
        // A name that is not in the data gives -1, and the row lookup then fails on the null
        // holder.
        val pos = (rv(host, id).adapter as BaseQuickAdapter<*, *>).data.indexOfFirst { (it as WishBottleItemBean).bottleName == name }
        tapIn(host, row(host, id, pos), R.id.ll_bg)
    }

    // A view of any dialog still showing (the host reads only the latest dialog).
    private fun inDialogs(id: Int): View = ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.findViewById<View>(id) }.last()

    private fun toast() = ShadowToast.getTextOfLatestToast()

    private fun wish(host: AppHost, id: String) = host.backend.state.find("wishes", "wishId", id)

    /**
     * Returns 0 when the user has no row for that bottle.
     */
    private fun held(host: AppHost, uid: String, bottleId: Int) = host.backend.state.table(if (uid == "100001") "userBottles" else "wishUserBottles").map { it as JSONObject }
            .firstOrNull { it.getString("uid") == uid && it.getIntValue("bottleId") == bottleId }?.getIntValue("number") ?: 0

    /**
     * Adds n donate wishes from user 100003 for bottle 4, with no likes. Their times run 10:00,
     * 10:01 and so on, kept two digits wide by %02d so they sort as text.
     */
    private fun addWishes(host: AppHost, n: Int) = repeat(n) { i ->
        host.backend.state.table("wishes").add(JSONObject(mapOf("wishId" to "x$i", "userId" to "100003", "bottleId" to 4,
                "completeType" to "donate", "exchangeBottleIds" to JSONArray(), "message" to "心愿$i", "likes" to 0,
                "likedBy" to JSONArray(), "gmtCreate" to "2024-04-01 10:%02d:00".format(i))))
    }

    @Test
    fun j51_wishListHotCollapsedAndExpandedCommonRefreshAndLoadMore() {
        val host = signIn()
        addWishes(host, 20)
        toWishes(host)
        // On entry a donation-received dialog names the donor and the bottle before the list can
        // be used.
        assertTrue(host.screen(), host.screen().contains("dialog: ") && host.screen().contains("阿满") && host.screen().contains("奶茶瓶"))
        host.tap("tv_end")
        // The hot list shows 3 wishes collapsed and 4 expanded.
        assertEquals(3, count(host, "rv_wish_hot"))
        assertEquals("1", text(row(host, "rv_wish_hot", 0), R.id.tv_sequence))
        host.tap("展开热瓶心愿榜")
        assertEquals(4, count(host, "rv_wish_hot"))
        assertTrue(host.screen().contains("收起"))
        // The 20 added wishes and 4 seed wishes make 24 common wishes: the first page has 20, and
        // load-more brings the other 4.
        assertEquals(20, count(host, "rv_wish_common"))
        loadMore(host, "sw_refresh")
        assertEquals(24, count(host, "rv_wish_common"))
        (host.find("sw_refresh") as SmartRefreshLayout).autoRefresh()
        // A refresh drops the list back to its first page of 20, headed by the user's own newest
        // wish.
        host.until { count(host, "rv_wish_common") == 20 }
        assertEquals(20, count(host, "rv_wish_common"))
        assertEquals("想要一个苏打瓶", text(row(host, "rv_wish_common", 0), R.id.tv_wish_words))
        // Sharing one's own wish: its picture loads, and the WeChat SDK answers (WeChat is absent).
        tapIn(host, row(host, "rv_wish_common", 0), R.id.iv_wx)
        host.weChatAsked()
    }

    @Test
    fun j52_publishWishWithBottleSixExchangeBottlesAndWords() {
        val host = openWishes().tap("发布心愿").tap("tv_publish")
        assertEquals("请选择心愿瓶", toast())
        host.tap("tv_bottle_name")
        pick(host, "rv_bottle", "啤酒瓶")
        host.tap("tv_choose").tap("tv_exchange_bottle_name")
        // Seven bottles are picked; the seventh is refused with the toast, since at most 6 can be
        // chosen.
        for (name in listOf("可乐瓶", "雪碧瓶", "橙汁瓶", "矿泉水瓶", "咖啡瓶", "奶茶瓶", "苏打瓶")) pick(host, "rv_exchange_bottle", name)
        assertEquals("最多只能选择6种哦", toast())
        host.tap("tv_exchange_choose").type("tv_wish_words", "谁有啤酒瓶")
        assertTrue(host.screen(), host.screen().contains("啤酒瓶 | 交换瓶（可选，最多6种） | 可乐瓶，雪碧瓶，橙汁瓶，矿泉水瓶，咖啡瓶，奶茶瓶 | 谁有啤酒瓶 | 5"))
        host.tap("tv_publish")
        val w = host.backend.state.table("wishes").last() as JSONObject
        // 啤酒瓶 is bottle 5, and the exchange ids are the six accepted picks in order, without the
        // refused 苏打瓶.
        assertEquals(host.screen(), listOf("100001", 5, "exchange", "谁有啤酒瓶"), listOf(w["userId"], w["bottleId"], w["completeType"], w["message"]))
        assertEquals(listOf(1, 2, 3, 4, 6, 7), w.getJSONArray("exchangeBottleIds").toList())
        assertTrue(host.openDialog() == null)
        // The new wish heads the common list, and the publish dialog has closed.
        assertEquals("谁有啤酒瓶", text(row(host, "rv_wish_common", 0), R.id.tv_wish_words))
    }

    @Test
    fun j53_likeAWish() {
        val host = openWishes()
        assertEquals("15", text(row(host, "rv_wish_hot", 0), R.id.tv_like))
        tapIn(host, row(host, "rv_wish_hot", 0), R.id.iv_like)
        // The like raises the count from 15 to 16 and records the user in likedBy.
        assertEquals("16", text(row(host, "rv_wish_hot", 0), R.id.tv_like))
        assertEquals(listOf("100001"), wish(host, "w1")!!.getJSONArray("likedBy").toList())
    }

    @Test
    fun j53_aSecondLikeIsRefused() {
        val host = openWishes()
        host.tap("展开热瓶心愿榜")
        // The fourth hot wish is already liked by the user, so the count stays at 10.
        tapIn(host, row(host, "rv_wish_hot", 3), R.id.iv_like)
        assertEquals("已经点过赞啦", toast())
        assertEquals("10", text(row(host, "rv_wish_hot", 3), R.id.tv_like))
    }

    @Test
    fun j54_donateABottleToAWishAndExchangeForOne() {
        val host = openWishes()
        // The first hot wish, w1, asks for bottle 1 from user 100002, and the donate dialog names
        // the wisher and the bottle.
        tapIn(host, row(host, "rv_wish_hot", 0), R.id.tv_donate)
        assertTrue(host.screen(), host.screen().contains("dialog: 确认捐赠 | 许愿人： | 阿满 | 心愿瓶： | 可乐瓶"))
        host.tap("确定")
        assertEquals("助力成功", toast())
        assertEquals("心愿已实现", text(row(host, "rv_wish_hot", 0), R.id.tv_finish))
        assertEquals("100001", wish(host, "w1")!!.getString("finishUserId"))
        // The donor's bottle 1 falls from 3 to 2, the wisher gains 1, and the total drops from 12
        // to 11.
        assertEquals(listOf(2, 1, 11), listOf(held(host, "100001", 1), held(host, "100002", 1), host.backend.state.user("100001").getIntValue("bottleNumber")))

        // The second hot wish, w2, is an exchange. Its picker lists only the bottles the wisher
        // offers.
        tapIn(host, row(host, "rv_wish_hot", 1), R.id.view_exchange)
        assertTrue(host.screen(), host.screen().contains("请选择小桃提供的瓶瓶 | 矿泉水瓶"))
        host.tap("确定交换")
        assertEquals("请选择交换瓶", toast())
        pick(host, "rv_bottle", "矿泉水瓶")
        host.tap("确定交换")
        assertTrue(host.openDialog() == null)
        assertEquals("exchange", wish(host, "w2")!!.getString("finishType"))
        // The exchange moves bottles both ways, so both sides' counts of bottles 3 and 4 are
        // checked.
        assertEquals(listOf(3, 1, 1, 1), listOf(held(host, "100001", 3), held(host, "100001", 4), held(host, "100003", 3), held(host, "100003", 4)))
    }

    @Test
    fun j54_aWishForABottleNotHeldOffersNoDonation() {
        val host = openWishes()
        host.tap("展开热瓶心愿榜")
        // The fourth hot wish asks for a bottle the user holds none of, so its row shows the
        // no-bottle label in place of the donate views.
        val r = row(host, "rv_wish_hot", 3)
        assertEquals("持有:0", text(r, R.id.tv_has_count))
        assertTrue(r.findViewById<View>(R.id.tv_no_more_bottle).isShown)
        assertFalse(r.findViewById<View>(R.id.tv_donate).isShown || r.findViewById<View>(R.id.view_donate).isShown)
    }

    @Test
    fun j55_wisherProfileCardDonateInteractAndHomepage() {
        val host = openWishes()
        // The avatar opens the wisher's profile card as a dialog.
        tapIn(host, row(host, "rv_wish_hot", 0), R.id.iv_avatar)
        val card = host.screen()
        assertTrue(card, listOf("dialog: 阿满", "天蝎座", "互动", "Ta最近喝过", "可乐瓶 | 求一个可乐瓶，凑齐一套 | 捐赠").all { card.contains(it) })
        host.tap("tv_donate").tap("确定")
        assertEquals("助力成功", toast())
        // After the donation the card stays open, and its donate button is hidden.
        assertFalse(inDialogs(R.id.tv_donate).isShown)
        // The card is still open under the new page, so inDialogs finds it again after back.
        inDialogs(R.id.tv_profile).performClick()
        host.settle()
        assertTrue(host.activity is ProfileActivity && host.activity.intent.getStringExtra("userId") == "100002")
        host.back()
        inDialogs(R.id.tv_interact).performClick()
        host.settle()
        assertTrue(host.screen(), host.activity is InteractionActivity && host.screen().contains("与阿满的互动记录"))
    }

    @Test
    fun j56_donationRecordsReceivedAndGiven() {
        // A donation dated without a time of day shows its date as given.
        val signed = signIn()
        // The finish date is stored without a time before the records are opened, to check that it
        // is shown unchanged.
        signed.backend.state.find("wishes", "wishId", "w6").put("finishDate", "2024-05-08")
        val host = openWishes(signed).tap("捐赠记录")
        assertTrue(host.activity is DonateActivity)
        assertTrue(host.screen(), host.screen().contains("阿满") && host.screen().contains("奶茶瓶") && !host.screen().contains("小桃"))
        assertTrue(host.screen(), host.screen().contains("2024-05-08"))
        // 赠送 switches to the donations the user gave.
        host.tap("赠送")
        assertTrue(host.screen(), host.screen().contains("小桃") && host.screen().contains("可乐瓶") && !host.screen().contains("阿满"))
    }

    @Test
    fun j57_interactionHistoryPagesAndSendWithBottles() {
        val host = signIn()
        repeat(20) { i ->
            host.backend.state.table("userInteractions").add(JSONObject(mapOf("id" to "o$i", "sendUserId" to "100002", "receiveUserId" to "100001",
                    "sendText" to "旧消息$i", "sendType" to 1, "bottleList" to JSONArray(), "isRead" to 1, "gmtCreate" to "2024-05-0${1 + i / 10} 08:%02d:00".format(i))))
        }
        openWishes(host)
        tapIn(host, row(host, "rv_wish_hot", 0), R.id.iv_avatar)
        host.tap("互动")
        // The first page holds the newest 20, ending with a seed message. Pulling down loads 3
        // older ones, making 23, with the oldest added message on top.
        assertEquals(20, count(host, "rv_interaction"))
        assertEquals("不客气", (rv(host, "rv_interaction").adapter as BaseQuickAdapter<*, *>).data.last().let { (it as InteractionItemBean).sendText })
        (host.find("srl_interaction") as SmartRefreshLayout).autoRefresh()
        host.until { count(host, "rv_interaction") == 23 }
        assertEquals(23, count(host, "rv_interaction"))
        assertEquals("旧消息0", text(row(host, "rv_interaction", 0), R.id.tv_wish_words))

        host.tap("tv_interact").tap("tv_send")
        // Sending is checked in two steps: first for empty text, then for a missing bottle choice.
        assertEquals("内容不能为空", toast())
        host.type("et_content", "周末一起喝咖啡").tap("tv_send")
        assertEquals("请选择瓶瓶", toast())
        host.tap("tv_choose_bottle")
        assertTrue(host.screen(), host.screen().contains("我的瓶瓶： | 12 | 可乐瓶"))
        // Confirming the bottle choice picks two 可乐瓶, which the button then shows.
        host.tap("tv_confirm")
        assertEquals("可乐瓶x2", (host.find("tv_choose_bottle") as TextView).text.toString())
        host.tap("tv_send")
        val m = host.backend.state.table("userInteractions").last() as JSONObject
        assertEquals(host.screen(), listOf("100002", "周末一起喝咖啡", 2), listOf(m["receiveUserId"], m["sendText"], m["sendType"]))
        // Sending costs those bottles: bottle 1 falls from 3 to 1, and the total from 12 to 10,
        // with sendType 2.
        assertEquals(listOf(1, 10), listOf(held(host, "100001", 1), host.backend.state.user("100001").getIntValue("bottleNumber")))
        assertEquals("周末一起喝咖啡", text(row(host, "rv_interaction", count(host, "rv_interaction") - 1), R.id.tv_wish_words))
    }

    @Test
    fun j57_aVipSendsFreeInteractions() {
        val host = signIn()
        // The VIP flag is set before the wishes open, so the interaction page offers 3 free sends.
        host.backend.state.user("100001")["isVip"] = true
        openWishes(host)
        tapIn(host, row(host, "rv_wish_hot", 0), R.id.iv_avatar)
        host.tap("互动").tap("tv_interact")
        assertTrue(host.screen(), host.screen().contains("免费互动（剩余3次）"))
        host.type("et_content", "早上好").tap("tv_send")
        // A free send has sendType 1 and leaves the balance at 12.
        assertEquals(1, (host.backend.state.table("userInteractions").last() as JSONObject).getIntValue("sendType"))
        assertEquals(12, host.backend.state.user("100001").getIntValue("bottleNumber"))
    }

    @Test
    fun j58_interactionRecordsRecentAndRank() {
        // rl_homepage2 and then ll_new_message lead to the interaction records.
        val host = signIn().tap("我的").tap("rl_homepage2").tap("ll_new_message")
        assertTrue(host.activity is InteractionRecordActivity)
        val recent = row(host, "rv_recent_interaction", 0)
        assertEquals(listOf("小桃", "1条"), listOf(text(recent, R.id.tv_name), text(recent, R.id.tv_message_count)))
        assertTrue(recent.findViewById<View>(R.id.iv_unread).isShown)
        host.tap("互动排行")
        val top = row(host, "rv_interaction_rank", 0)
        // The rank tab lists users by message count, with 3 messages on top.
        assertEquals(listOf("阿满", "3条", "天蝎座"), listOf(text(top, R.id.tv_name), text(top, R.id.tv_message_count), text(top, R.id.tv_constellation)))
        top.performClick()
        host.settle()
        assertTrue(host.screen(), host.activity is InteractionActivity && host.screen().contains("与阿满的互动记录"))
    }
}
