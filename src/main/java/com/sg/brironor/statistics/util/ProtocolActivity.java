/*
 * Shows the user agreement dialog. Accepting stores the choice, marks it in StartActivity's static
 * flag and starts StartActivity again; cancelling only closes the screen and stores nothing.
 */
package com.sg.brironor.statistics.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sg.brironor.huaweiad.R;
import com.sg.brironor.statistics.StartActivity;

/**
 * 用户协议：同意后保存并回到StartActivity，取消则关闭
 */
public class ProtocolActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_protocol);
        findViewById(R.id.base_okBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // commit writes synchronously, so the stored answer is in place before
                // StartActivity is launched.
                SharedInfoService.getInstance(ProtocolActivity.this).setIsAgreeProtocol(true);
                StartActivity.isProtocolSure = true;
                startActivity(new Intent(ProtocolActivity.this, StartActivity.class));
                // Finishing takes the agreement screen off the back stack.
                finish();
            }
        });
        findViewById(R.id.base_cancelBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
