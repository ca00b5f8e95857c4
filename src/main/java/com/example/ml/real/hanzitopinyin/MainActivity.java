/*
 * Converts each char of the input to pinyin through HanZiToPinYin.toPinYin when the convert button
 * is tapped. changeToPinYin fills pinyins, the grid items and the result text in one pass over the
 * chars, so a grid position is also an index into pinyins; the grid adapter and the item click
 * listener both read pinyins by position. Clear empties all three together, and copy puts the
 * result text, readings included, on the clipboard.
 */
package com.example.ml.real.hanzitopinyin;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.example.hanzitopinyin.R;
import com.example.ml.baidu.hanzitopinyin.HanZiToPinYin;
import com.example.ml.util.MyDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 汉字转拼音: each character of the input with its toned pinyin. A character with several
 * readings is shown in orange and opens a dialog with all of them; other characters pass through.
 */
public class MainActivity extends Activity {
    private EditText input;
    private TextView result;
    private GridView grid;
    // the readings of each character shown, null for a character that is not hanzi
    private List<String[]> pinyins = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_hanzitopinyin);
        input = (EditText) findViewById(R.id.input);
        result = (TextView) findViewById(R.id.textview_str_hanzi_and_pinyin);
        grid = (GridView) findViewById(R.id.result_pinyin_of_result);

        findViewById(R.id.changeToPinYin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input only shows a toast; the previous result and grid stay as they are.
                if (input.length() == 0) {
                    Toast.makeText(MainActivity.this, "请输入要转换的汉字", Toast.LENGTH_SHORT).show();
                    return;
                }
                changeToPinYin(input.getText().toString());
            }
        });
        findViewById(R.id.button_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                input.setText("");
                result.setText("");
                // pinyins is cleared together with the grid so the two stay the same length.
                pinyins.clear();
                grid.setAdapter(null);
            }
        });
        findViewById(R.id.copyFanTi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("pinyin", result.getText()));
                Toast.makeText(MainActivity.this, "已复制到剪贴板", Toast.LENGTH_SHORT).show();
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String[] pinyin = pinyins.get(position);
                // Only characters with more than one reading open the dialog; a tap on any other
                // cell does nothing.
                if (pinyin != null && pinyin.length > 1) {
                    showDuoYinZi((String) ((Map<?, ?>) parent.getItemAtPosition(position)).get("hanzi"), pinyin);
                }
            }
        });
        findViewById(R.id.exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // The animations come from the R class of com.melvebex.chengyu.jielong, which
                // holds the push-left transitions.
                overridePendingTransition(com.melvebex.chengyu.jielong.R.anim.push_left_in, com.melvebex.chengyu.jielong.R.anim.push_left_out);
            }
        });
    }

    private void changeToPinYin(String text) {
        // Reset first so that entries from the last conversion can't shift the positions.
        pinyins.clear();
        List<Map<String, Object>> items = new ArrayList<>();
        StringBuilder str = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char hanzi = text.charAt(i);
            String[] pinyin = HanZiToPinYin.toPinYin(hanzi);
            pinyins.add(pinyin);
            Map<String, Object> item = new HashMap<>();
            item.put("hanzi", "" + hanzi);
            // A cell shows only the first reading, or nothing for a char with no reading; the
            // result text gets all of them.
            item.put("pinyin", pinyin == null ? "" : pinyin[0]);
            items.add(item);
            str.append(hanzi);
            if (pinyin != null) {
                // For a char c with readings r1 and r2 the result text gets c(r1/r2); a char with
                // no reading is appended alone.
                str.append('(').append(TextUtils.join("/", pinyin)).append(')');
            }
        }
        result.setText(str);
        grid.setAdapter(new SimpleAdapter(this, items, R.layout.singleine_hanzitopinyin,
                new String[]{"hanzi", "pinyin"}, new int[]{R.id.hanzi01, R.id.pinyin01}) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                String[] pinyin = pinyins.get(position);
                // Set for both cases on every call because a recycled view may still carry the
                // other background.
                view.setBackgroundResource(pinyin != null && pinyin.length > 1 ? R.drawable.button_duoyinzi : R.drawable.hanzi_fei_duoyinzi);
                return view;
            }
        });
    }

    private void showDuoYinZi(String hanzi, String[] pinyin) {
        View view = LayoutInflater.from(this).inflate(R.layout.duoyinzi_show_dialog, null);
        final MyDialog dialog = new MyDialog(this, view, com.melvebex.chengyu.jielong.R.style.dialog);
        ((TextView) view.findViewById(R.id.hanzi_show)).setText(hanzi);
        ((TextView) view.findViewById(R.id.pinyin0001)).setText(TextUtils.join("  ", pinyin));
        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close only dismisses the dialog; nothing else is kept from it.
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
