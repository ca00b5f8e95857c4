/*
 * Converts the text typed in the input box to traditional characters when the convert button is
 * tapped, and shows the result in the result view. The copy button puts that result text on the
 * clipboard, and the exit button closes the screen. The three listeners share only the input and
 * result views, so copying before any conversion copies whatever the result view already holds.
 */
package com.example.ml.baidu.fantizi;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.example.ml.util.fantizi.CBAlignTextViewUtil;
import com.github.houbb.opencc4j.util.ZhConverterUtil;
import com.melvebex.chengyu.jielong.R;

/**
 * 繁体字转换: simplified text in, traditional text out.
 */
public class FanTiZiChange extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fan_ti_zi_change);
        final EditText input = (EditText) findViewById(R.id.fan_ti_zi_input);
        final TextView result = (TextView) findViewById(R.id.fan_ti_zi_result);
        findViewById(R.id.fan_ti_zi_change).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Converts simplified to traditional with opencc4j first, then passes the
                // converted string through replacePunctuation before showing it.
                result.setText(CBAlignTextViewUtil.replacePunctuation(ZhConverterUtil.toTraditional(input.getText().toString())));
            }
        });
        findViewById(R.id.fan_ti_zi_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("fantizi", result.getText()));
                Toast.makeText(FanTiZiChange.this, "已复制到剪贴板", Toast.LENGTH_SHORT).show();
            }
        });
        findViewById(R.id.exit_app).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Called right after finish so the closing screen uses the push-left animations.
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });
    }
}
