/*
 * Receives WeChat Pay results. The SDK routes the launch intent or a new intent through
 * handleIntent into onResp. For pay responses, onResp shows a toast, posts a PayResultEvent on
 * success or failure, and closes the activity.
 */
package com.ixrovio.bottle.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ixrovio.bottle.model.event.PayResultEvent;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);

        // An exception while handling the launch intent is printed and swallowed, and the activity
        // stays open with no result.
        try {
            api.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the newest intent delivered to this reused
        // instance.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // errCode 0 posts PayResultEvent(2, 1), and -2 (cancel) posts nothing; any other code
            // posts PayResultEvent(2, 0).
            if (resp.errCode == 0) {
                EventBus.getDefault().post(new PayResultEvent(2, 1));
                Toast.makeText(this, "支付成功", Toast.LENGTH_LONG).show();
            } else if (resp.errCode == -2) {
                Toast.makeText(this, "取消支付", Toast.LENGTH_LONG).show();
            } else {
                EventBus.getDefault().post(new PayResultEvent(2, 0));
                Toast.makeText(this, "支付失败", Toast.LENGTH_LONG).show();
            }

            // Non-pay responses never reach finish, so the activity stays on screen.
            finish();
        }
    }
}
