/*
 * Stand-in for the yzq zxing library (com.yzq.zxinglibrary): a small working replacement written
 * from the app's calls, because the registry here does not serve the library.
 * The camera is a device, so this scan screen takes the QR code's text typed into a field: "确定"
 * returns it as the scan result (RESULT_OK, extra Constant.CODED_CONTENT = "codedContent"); back
 * returns RESULT_CANCELED. The field and the button carry the ids zxing_scan_input and
 * zxing_scan_ok when the app declares them (res/values/ids_stubs.xml).
 */
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.yzq.zxinglibrary.common.Constant;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(this);
        title.setText("扫一扫");
        title.setTextSize(18);
        root.addView(title);

        TextView tip = new TextView(this);
        tip.setText("相机不可用，请输入二维码内容");
        root.addView(tip);

        final EditText input = new EditText(this);
        input.setHint("二维码内容");
        input.setId(id("zxing_scan_input"));
        root.addView(input);

        Button ok = new Button(this);
        ok.setText("确定");
        ok.setId(id("zxing_scan_ok"));
        ok.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(this, "请输入二维码内容", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent data = new Intent();
            data.putExtra(Constant.CODED_CONTENT, text);
            setResult(RESULT_OK, data);
            finish();
        });
        root.addView(ok);
        setContentView(root);
    }

    private int id(String name) {
        int id = getResources().getIdentifier(name, "id", getPackageName());
        return id != 0 ? id : View.generateViewId();
    }
}
