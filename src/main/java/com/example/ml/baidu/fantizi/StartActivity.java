/*
 * Lists the chapters from ZhangJie.getZhangJieShow, with each row showing its "zhangjie" value. A
 * tap saves the row position under ZHANG_JIE and opens the screen for that chapter; FanTiZiList
 * reads the value in its onCreate to decide which characters to list.
 */
package com.example.ml.baidu.fantizi;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.example.ml.data.fantizi.ZhangJie;
import com.melvebex.chengyu.jielong.R;

/**
 * 繁体字: the chapters of ZhangJie. 繁体字转换 and 繁体字挑战 have their own screens; the other
 * three are lists of characters, told apart by the chapter saved under ZHANG_JIE.
 */
public class StartActivity extends Activity {
    public static final String ZHANG_JIE = "fan_ti_zi_zhang_jie";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fan_ti_zi_start);
        ListView list = (ListView) findViewById(R.id.zhang_jie_list);
        list.setAdapter(new SimpleAdapter(this, ZhangJie.getZhangJieShow(), R.layout.fan_ti_zi_row,
                new String[]{"zhangjie"}, new int[]{R.id.fan_ti_zi_text}));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SharedPreferences.Editor editor = getSharedPreferences("data", MODE_PRIVATE).edit();
                // Saved with commit before startActivity so the next screen's onCreate finds the
                // new chapter.
                editor.putInt(ZHANG_JIE, position);
                editor.commit();
                // Row 1 opens the converter, row 4 opens the quiz, and every other row opens the
                // character list.
                Class<?> next = position == 1 ? FanTiZiChange.class : position == 4 ? StageSelect.class : FanTiZiList.class;
                startActivity(new Intent(StartActivity.this, next));
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });
        findViewById(R.id.exit_app).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Applies the push-left animations to this screen's closing, so it must follow
                // finish.
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });
    }
}
