/*
 * Builds one list screen for the character chapters. onCreate reads the chapter number that
 * StartActivity saved, titles the screen from ZhangJie by that number, and calls showList.
 * showList walks FanTiZiData in its order, drops the rows the chapter excludes, and fills ziList
 * and the row texts side by side, so a row's position is also its index in ziList. A tap toggles
 * that character in the followed string, commits it, and calls showList again so the row's mark
 * changes.
 */
package com.example.ml.baidu.fantizi;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.ml.data.fantizi.FanTiZiData;
import com.example.ml.data.fantizi.ZhangJie;
import com.melvebex.chengyu.jielong.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 认识繁体字 (every character with its traditional forms), 易混淆繁体字 (those with more than one)
 * and 我的关注 (those the user followed). A tap follows a character or unfollows it; the followed
 * characters are kept as one string under GUAN_ZHU in the "data" preferences.
 */
public class FanTiZiList extends Activity {
    public static final String GUAN_ZHU = "fan_ti_zi_guan_zhu";
    private int zhangJie;
    private ListView list;
    /**
     * Characters of the rows now shown, in row order; cleared and refilled on every showList.
     */
    private List<String> ziList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fan_ti_zi_list);
        zhangJie = getSharedPreferences("data", MODE_PRIVATE).getInt(StartActivity.ZHANG_JIE, 0);
        ((TextView) findViewById(R.id.fan_ti_zi_title)).setText(((String) ZhangJie.getZhangJieData().get("" + zhangJie)).trim());
        list = (ListView) findViewById(R.id.fan_ti_zi_list);
        list.setEmptyView(findViewById(R.id.fan_ti_zi_empty));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String zi = ziList.get(position);
                SharedPreferences data = getSharedPreferences("data", MODE_PRIVATE);
                String guanZhu = data.getString(GUAN_ZHU, "");
                // Keys of FanTiZiData are single characters, so a substring test on the followed
                // string tells whether this one is followed.
                boolean guanZhuGuo = guanZhu.contains(zi);
                SharedPreferences.Editor editor = data.edit();
                // Toggles the character: with "AB" stored, tapping B stores "A", and tapping C
                // stores "ABC".
                editor.putString(GUAN_ZHU, guanZhuGuo ? guanZhu.replace(zi, "") : guanZhu + zi);
                // Written with commit before showList so the redrawn list reads the new value.
                editor.commit();
                Toast.makeText(FanTiZiList.this, (guanZhuGuo ? "已取消关注 " : "已关注 ") + zi, Toast.LENGTH_SHORT).show();
                showList();
            }
        });
        findViewById(R.id.exit_app).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });
        showList();
    }

    private void showList() {
        String guanZhu = getSharedPreferences("data", MODE_PRIVATE).getString(GUAN_ZHU, "");
        ziList.clear();
        List<String> rows = new ArrayList<>();
        for (Map.Entry<String, List<String>> entry : FanTiZiData.getFanTiZiData().entrySet()) {
            String zi = entry.getKey();
            boolean guanZhuGuo = guanZhu.contains(zi);
            // Chapter 2 keeps only characters with two or more traditional forms and chapter 3
            // only followed ones; any other chapter keeps them all.
            if ((zhangJie == 2 && entry.getValue().size() < 2) || (zhangJie == 3 && !guanZhuGuo)) {
                continue;
            }
            ziList.add(zi);
            rows.add(zi + " → " + TextUtils.join(" ", entry.getValue()) + (guanZhuGuo ? "    已关注" : ""));
        }
        // A new adapter scrolls back to the top, so the first visible row is saved here and
        // restored after.
        int top = list.getFirstVisiblePosition();
        list.setAdapter(new ArrayAdapter<>(this, R.layout.fan_ti_zi_row, R.id.fan_ti_zi_text, rows));
        list.setSelection(top);
    }
}
