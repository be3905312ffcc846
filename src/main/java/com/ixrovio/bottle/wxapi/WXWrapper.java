/*
 * Wraps one IWXAPI instance, registered at construction, to start WeChat login, mini-program
 * sharing and payment. Each method only sends a request, and the results arrive later through the
 * SDK callbacks rather than as return values.
 */
package com.ixrovio.bottle.wxapi;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ixrovio.bottle.common.util.ToastUtil;

public class WXWrapper {
    private final Context mContext;
    private final IWXAPI wxAPI;
    private static final int THUMB_SIZE = 150;
    /**
     * Static, so every instance shares it; it is set true once a login request is sent, and this
     * class never resets it.
     */
    public static boolean isJumToDoWechatLogin=false;//标记跳转到微信登陆

    public WXWrapper(Activity activity) {
        this((Context) activity);
    }

    public WXWrapper(Context context) {
        wxAPI = WXAPIFactory.createWXAPI(context.getApplicationContext(), "YOUR_WECHAT_APP_ID", true);
        wxAPI.registerApp("YOUR_WECHAT_APP_ID");

        mContext = context;
    }

    public void login(String state) {
        // Without WeChat installed, no request is sent and the flag is left unchanged; a toast
        // tells the user WeChat is not installed.
        if (wxAPI.isWXAppInstalled()) {
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = state;
            wxAPI.sendReq(req);
            isJumToDoWechatLogin = true;
        }else {
            ToastUtil.showToast("您尚未安装微信");
        }
    }

    public void shareMiniProgram(SendMessageToWX.Req req) {
        // A request that fails checkArgs is dropped without any notice.
        if (req.checkArgs()) {
            wxAPI.sendReq(req);
        }
    }

    public void pay(PayReq req) {
        // Only a null appId is checked here; the other PayReq fields go to the SDK as they are.
        if (req.appId != null) {
            Log.e("sj==pay",req.appId);
            wxAPI.sendReq(req);
        }
    }
}
