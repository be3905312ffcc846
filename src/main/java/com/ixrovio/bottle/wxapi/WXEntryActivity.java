/*
 * Receives the callbacks that the WeChat SDK delivers to this activity. Both onCreate and
 * onNewIntent pass the incoming intent to IWXAPI.handleIntent, which calls back onReq or onResp. A
 * send-message response becomes a WxShareEvent on the default EventBus, and the activity finishes
 * after any response.
 */
package com.ixrovio.bottle.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ixrovio.bottle.model.event.WxShareEvent;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI wxAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("devlog", "WXEntryActivity onCreate");

        // wxAPI must be created here before handleIntent runs, because onNewIntent reuses it and
        // so depends on onCreate having run first.
        wxAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxAPI.registerApp("YOUR_WECHAT_APP_ID");
        wxAPI.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e("devlog", "WXEntryActivity onNewIntent");

        wxAPI.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        Log.e("devlog", "WXEntryActivity onReq:" + req);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.e("devlog", "onResp:" + baseResp.getType());

        // Posted whatever the errCode is, so subscribers learn only that the share flow returned,
        // not whether it succeeded.
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            EventBus.getDefault().post(new WxShareEvent());
        } else if (baseResp.getType() == 1) {
            SendAuth.Resp authResp = (SendAuth.Resp) baseResp;
        }

        finish();
    }
}
