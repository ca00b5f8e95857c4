/*
 * Runs the search screen of the app. While the search box is empty it shows the usage ScrollView;
 * each text change runs SearchUtil.search, binds the static results it leaves behind to the
 * ListView through AltColorAdapter, and switches which of the two views is visible. Tapping a
 * result turns the entry into its number through xint_to_number, saves that number in the "data"
 * preferences and opens ShowJieShiBaiJiaXing. The static maps are shared with other classes:
 * getAutoCompleteAdapterDate and getShouZiMuData both read map_xing, which must already hold
 * entries under the keys "0" to size-1 before either runs. Other buttons open further activities,
 * and two helper methods build small confirmation dialogs.
 */
package com.example.ml.baidu.hanzitopinyin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.example.ml.data.prepare.BaiJiaXingData;
import com.example.ml.data.prepare.BaiJiaXingLangDuData;
import com.example.ml.data.prepare.ChengYuData;
import com.example.ml.data.prepare.GuanZhuStringHandle;
import com.example.ml.util.JudgeNewworkCanUse;
import com.example.ml.util.MyDialog;
import com.example.ml.util.MyApplication;
import com.example.ml.util.SearchUtil;
import com.example.ml.util.Util;
import com.lidynast.customdialog.dialog.Effectstype;
import com.lidynast.customdialog.dialog.effects.BaseEffects;
import com.melvebex.chengyu.jielong.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds only view references and dialog state of its own; the data maps are static, so every
 * instance and every other class share the same copies.
 */
public class SearchActivity extends Activity {

    EditText editText;
    // 自动提示文本框适配器的数据
    public static String auto_complete_array[];
    // 字与数字的对应关系
    public static Map<String, Object> xint_to_number = new HashMap<String, Object>();
    // 所有成语的字首字母
    public static Map<String, Object> shou_zi_mu_map = new HashMap<String, Object>();
    // ScrollView
    ScrollView scrollView;
    // 所有的百家姓
    public static Map<String, Object> map_xing;
    // 这是是否是第一次打开应用，显示隐私权保护声明的key
    public static String WHETHER_SHOW_SHENG_MING = "whetheShowShengMing";

    // 加载动画
    LinearLayout loading;
    AnimationDrawable animationDrawable;

    // 显示在listview上面的数据
    static List<Map<String, Object>> result_of_show = new ArrayList<Map<String, Object>>();
    // 适配器的数据
    private List<Map<String, Object>> data_list;
    /**
     * Adapter keys, paired by index with the view ids in to: ten hanzi slots, then ten pinyin
     * slots. Both arrays must keep the same length and order, or a value is drawn in the wrong
     * view.
     */
    String from[] = { "hanzi00", "hanzi01", "hanzi02", "hanzi03",
            "hanzi04", "hanzi05", "hanzi06", "hanzi07", "hanzi08", "hanzi09",
            "pinyin00", "pinyin01", "pinyin02", "pinyin03", "pinyin04",
            "pinyin05", "pinyin06", "pinyin07", "pinyin08", "pinyin09" };
    /**
     * View ids in the row layout, one for each key in from at the same index.
     */
    int to[] = { R.id.hanzi00, R.id.hanzi01, R.id.hanzi02, R.id.hanzi03,
            R.id.hanzi04, R.id.hanzi05, R.id.hanzi06, R.id.hanzi07,
            R.id.hanzi08, R.id.hanzi09, R.id.pinyin00, R.id.pinyin01,
            R.id.pinyin02, R.id.pinyin03, R.id.pinyin04, R.id.pinyin05,
            R.id.pinyin06, R.id.pinyin07, R.id.pinyin08, R.id.pinyin09 };

    // 百家姓，其中的每个姓是否已经被选择为关注的形式,以及关注百家姓的数字
    public static GuanZhuStringHandle guanZhuStringHandle;
    // 解释百家姓单字卡片的时间
    public static Map<String, Object> single_xing_jie_shi_start_time = BaiJiaXingLangDuData
            .addSingleXingShiJieShiTimeData();
    // 等待的dialog
    private Dialog progressDialog;
    // 加载完成，关闭等待dialog的handler
    Handler handler = new Handler() {
        // Dismisses progressDialog for any message it receives, so progressDialog must be assigned
        // before a message is sent.
        public void handleMessage(Message msg) {
            progressDialog.dismiss();
        };
    };

    @SuppressLint("ShowToast")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_activity);
        // 临时按钮，看关注的百家姓
        Button button_lin_shi = (Button) this.findViewById(R.id.button_lin_shi);
        // Shows the attention map that GuanZhuStringHandle builds from its xing_guan_zhu value, as
        // plain text on the button.
        button_lin_shi.setText(""
                + GuanZhuStringHandle
                .getGuanZhuMap(GuanZhuStringHandle.xing_guan_zhu));

        // Debug output only. Keys in the getZongXu map are strings, so "502" is looked up as text
        // and not as a number.
        System.out.println(BaiJiaXingData.getZongXu());
        System.out.println("马马马马马马马马马马BaiJiaXingData.getZongXu()  =  "
                + BaiJiaXingData.getZongXu().size());
        System.out.println("马马马马马马马马马马BaiJiaXingData.getZongXu(502)  =  "
                + (String) BaiJiaXingData.getZongXu().get("502"));

        // 搜索结果ListView的引用
        final ListView list_search_result = (ListView) this
                .findViewById(R.id.zhang_jie);

        // 搜索框
        editText = (EditText) this.findViewById(R.id.edit_search);

        scrollView = (ScrollView) this.findViewById(R.id.how_to_use_layout);
        // 文本框文本内容变化监听器
        TextWatcher text_watcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the box itself rather than s. Both hold the same text once the edit has
                // finished.
                String text = editText.getText().toString();

                // 如果编辑框内没有内容,显示的是使用说明
                if (text.equals("")) {
                    scrollView.setVisibility(View.VISIBLE);
                    list_search_result.setVisibility(View.INVISIBLE);
                } else {// 若编辑搜索框有内容，就显示联想

                    // 搜索结果
                    SearchUtil.search(text);
                    final Map<String, Object> cheng_yu_search = SearchUtil.cheng_yu_search;
                    final List<Map<String, Object>> data_list_search = SearchUtil.data_list_search;
                    // A new adapter is built on every change, so the list always shows the latest
                    // search and never a stale one.
                    AltColorAdapter sim_adapter_search = new AltColorAdapter(
                            SearchActivity.this, data_list_search,
                            R.layout.baijiaxing_gridview_item, from, to);
                    list_search_result.setAdapter(sim_adapter_search);
                    // The listener keeps the cheng_yu_search of this search. Positions are turned
                    // into string keys, so tapping the third row looks up "2".
                    list_search_result
                            .setOnItemClickListener(new AdapterView.OnItemClickListener() {

                                @Override
                                public void onItemClick(AdapterView<?> parent,
                                                        View view, int position, long id) {
                                    // 取得所选的姓及其对应的序号
                                    String chneg_yu_current = (String) cheng_yu_search
                                            .get(position + "");
                                    // xint_to_number maps the entry's text to its key in map_xing,
                                    // and getAutoCompleteAdapterDate must have filled it. If there
                                    // is no mapping, parseInt gets null and throws
                                    // NumberFormatException.
                                    String number_string = (String) xint_to_number
                                            .get(chneg_yu_current);
                                    int xing_number = Integer
                                            .parseInt(number_string);

                                    // 将所选的序号记录下来
                                    SharedPreferences data = getSharedPreferences(
                                            "data", MODE_PRIVATE);
                                    SharedPreferences.Editor e = data
                                            .edit();
                                    // The number is stored under "whichXingSelect" for the next
                                    // screen to read. commit writes synchronously, so the value is
                                    // saved before startActivity runs.
                                    e.putInt("whichXingSelect",
                                            xing_number);
                                    e.commit();
                                    Intent it01 = new Intent(
                                            SearchActivity.this,
                                            ShowJieShiBaiJiaXing.class);
                                    startActivity(it01);
                                    // 动画效果
                                    overridePendingTransition(
                                            R.anim.push_left_in,
                                            R.anim.push_left_out);
                                }
                            });
                    // A search with no hits falls back to the usage text instead of an empty list.
                    if (cheng_yu_search.size() == 0) {
                        scrollView.setVisibility(View.VISIBLE);
                        list_search_result.setVisibility(View.INVISIBLE);
                    } else {
                        scrollView.setVisibility(View.INVISIBLE);
                        list_search_result.setVisibility(View.VISIBLE);
                    }
                }
            }
        };
        // 给文本框添加监听器
        editText.addTextChangedListener(text_watcher);

        // The default 0 means the key was never written, so this branch runs only on the first
        // launch.
        int whether_first_open = SearchActivity.this.getSharedPreferences("data", MODE_PRIVATE)
                .getInt(WHETHER_SHOW_SHENG_MING, 0);
        // Resets the attention string to its starting value and clears the followed list, then
        // sets the flag to 1 so this does not run again.
        if (whether_first_open == 0) {
            SharedPreferences data = getSharedPreferences("data", MODE_PRIVATE);
            SharedPreferences.Editor edit = data.edit();
            // 将所有的永久设置重新设置一下，并取消当前所有的关注数据
            edit.putString(
                    GuanZhuStringHandle.WHETHER_ATTENTION_NUMBER_STRING,
                    GuanZhuStringHandle.getStartAttentionString());
            edit.putString(GuanZhuStringHandle.GUAN_ZHU_XING_STRING, "");
            edit.putInt(WHETHER_SHOW_SHENG_MING, 1);
            edit.commit();
        }
        // Closes this screen with the same slide animation used when opening the others.
        findViewById(R.id.exit_app).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        SearchActivity.this.finish();
                        overridePendingTransition(R.anim.push_left_in,
                                R.anim.push_left_out);
                    }
                });

        final Button lie_biao_button = (Button) this
                .findViewById(R.id.lie_biao_button);
        // Opens the full list screen after the button's click effect has run.
        lie_biao_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 改变背景颜色
                Util.addViewClickEffect(lie_biao_button);
                // 转至列表页面
                Intent it01 = new Intent(SearchActivity.this, AllChengYu.class);
                startActivity(it01);
                overridePendingTransition(R.anim.push_left_in,
                        R.anim.push_left_out);
            }
        });
        // 添加关注页面
        final Button guan_zhu_button = (Button) this
                .findViewById(R.id.guan_zhu_button);
        // Opens the attention screen after the button's click effect has run.
        guan_zhu_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 改变背景颜色
                Util.addViewClickEffect(guan_zhu_button);
                // 转至关注页面
                Intent it01 = new Intent(SearchActivity.this,
                        GuanZhuGuShi.class);
                startActivity(it01);
                overridePendingTransition(R.anim.push_left_in,
                        R.anim.push_left_out);
            }
        });

        // 更多
        ImageButton more_button = (ImageButton) this
                .findViewById(R.id.more_button);
        // Opens the more-functions screen. Unlike the two buttons above, it has no click effect.
        more_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent it01 = new Intent(SearchActivity.this,
                        MoreFunctionActivity.class);
                startActivity(it01);
                overridePendingTransition(R.anim.push_left_in,
                        R.anim.push_left_out);
            }
        });
    }

    // 获得所有成语，并对应其字首字母
    public void getShouZiMuData() {
        // Rebuilds the initials map from scratch. Each entry of map_xing is looked up in
        // ChengYuData.pin_yin, where syllables are separated by "马", and the first letter of each
        // syllable is taken.
        shou_zi_mu_map.clear();
        // Walks the keys "0" to size-1, so map_xing must have no gaps in its numbering.
        for (int i = 0; i < map_xing.size(); i++) {
            String xing_current = (String) map_xing.get(i + "");
            String pinyin_current = (String) ChengYuData.pin_yin
                    .get(xing_current);
            // Collects one first letter per character. pinyin_start points at the syllable that
            // belongs to character j.
            String str_shou_zi_mu = "";
            // 取得每个成语的拼音
            int pinyin_start = 0;
            // Worked example: for pinyin "ā马bǐ" with two characters, j=0 takes "ā" from the text
            // before the first "马" and moves pinyin_start to 2; j=1 is the last character and
            // takes "b" from "bǐ". After the tones are stripped, the result is "ab".
            for (int j = 0; j < xing_current.length(); j++) {

                System.out.println("循环运行 = " + j);
                // Empty pinyin adds no letters, so the entry is stored as an empty string.
                if (!pinyin_current.equals("")) {
                    // The last syllable has no "马" after it, so it is taken from pinyin_start to
                    // the end of the string.
                    if (j == xing_current.length() - 1) {
                        // 最后一个取尾部，但是如果尾部是"，"就不取
                        if (!pinyin_current.substring(pinyin_start)
                                .substring(0, 1).endsWith("，")) {
                            // A syllable that starts with "，" adds no letter.
                            str_shou_zi_mu = str_shou_zi_mu
                                    + pinyin_current.substring(pinyin_start)
                                    .charAt(0);
                        }
                    } else {// 不是最后一个

                        // Every syllable except the last ends at the next "马", which gives the
                        // bounds of the substring.
                        if (!pinyin_current
                                .substring(
                                        pinyin_start,
                                        pinyin_current.indexOf("马", pinyin_start))
                                .substring(0, 1).equals("，")) {
                            // Only tone marks on a, o and e are replaced below. The put runs on
                            // every pass of the character loop, so each time it overwrites the
                            // entry with the letters gathered so far, and the last pass leaves the
                            // full string.
                            str_shou_zi_mu = str_shou_zi_mu
                                    + pinyin_current
                                    .substring(
                                            pinyin_start,
                                            pinyin_current.indexOf("马",
                                                    pinyin_start)).charAt(0);
                        }

                    }
                    // 下一个拼音的开始的位置
                    pinyin_start = pinyin_current.indexOf("马", pinyin_start) + 1;
                }
                // 去掉字首字母上的声调
                str_shou_zi_mu = str_shou_zi_mu.replaceAll("ā", "a")
                        .replaceAll("á", "a").replaceAll("ǎ", "a")
                        .replaceAll("à", "a").replaceAll("ō", "o")
                        .replaceAll("ó", "o").replaceAll("ǒ", "o")
                        .replaceAll("ò", "o").replaceAll("ē", "e")
                        .replaceAll("é", "e").replaceAll("ě", "e")
                        .replaceAll("è", "e");
                // 保存这个成语的字首字母
                shou_zi_mu_map.put(xing_current, str_shou_zi_mu.toLowerCase());
            }
            System.out.println(""+shou_zi_mu_map);
        }
    }

    // 获取适配器中的成语数据,并将单字与数字对应起来
    public void getAutoCompleteAdapterDate() {
        // 将成语添加到适配器数据中
        for (int i = 0; i < map_xing.size(); i++) {
            // auto_complete_array must already be allocated with at least map_xing.size() slots
            // before this call.
            auto_complete_array[i] = (String) map_xing.get(i + "");
        }
        // 每个字对应成一个数字，这个数字是其在百家姓数据中对应的数字
        Iterator<Map.Entry<String, Object>> iter = map_xing.entrySet().iterator();
        // Turns map_xing around into text → key. If two keys hold the same text, the one iterated
        // last wins, and HashMap does not fix that order.
        while (iter.hasNext()) {
            Map.Entry<String, Object> entry = iter.next();
            Object key = entry.getKey();
            Object val = entry.getValue();
            xint_to_number.put((String) val, key);
            System.out.println("" + key + val);
        }
    }

    // 展示退出应用的提示框
    public void showExitAppDialog() {
        // Reuses the usage layout as an exit confirmation. The dialog is set to 80% of the screen
        // width, so a 1080-pixel-wide display gives 864 pixels.
        LayoutInflater mInflater = LayoutInflater.from(this);
        View view = mInflater.inflate(R.layout.how_to_use_di_zi_gui, null);
        final MyDialog dialog2 = new MyDialog(this, view,
                com.sx.brainsharp.R.style.dialog);
        Window dialogWindow = dialog2.getWindow();

        WindowManager m = this.getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
        android.view.WindowManager.LayoutParams p = dialogWindow
                .getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
        dialogWindow.setAttributes(p);
        Effectstype effect = Effectstype.Slideright;
        // Slides the content in from the right over 700 ms.
        BaseEffects animator = effect.getAnimator();
        animator.setDuration(700);
        animator.start(view);

        dialog2.show();
        // 这里显示退出提示框
        // 提示说明button
        final Button shuo_ming_first = (Button) view
                .findViewById(R.id.shuo_ming_first);
        shuo_ming_first.setText("  确定退出程序.");

        final Button shuo_ming_secong = (Button) view
                .findViewById(R.id.shuo_ming_second);
        // The second text line and the star are hidden, leaving one message and two buttons.
        shuo_ming_secong.setVisibility(View.GONE);

        final Button secong_star = (Button) view
                .findViewById(R.id.secong_star);
        secong_star.setVisibility(View.GONE);

        final ImageButton close_image = (ImageButton) view
                .findViewById(R.id.close_image);
        close_image.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog2.dismiss();
            }
        });
        final Button about_us = (Button) view.findViewById(R.id.about_us);
        about_us.setText("确  定");
        final Button close_button = (Button) view
                .findViewById(R.id.close_button);
        // Confirming dismisses the dialog before it finishes the activity. Cancel and the close
        // icon only dismiss it.
        about_us.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog2.dismiss();
                SearchActivity.this.finish();
            }
        });
        close_button.setText("取  消");
        close_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog2.dismiss();

            }
        });
    }

    // 网络不可用时的提示框
    public void showNetworkAvailable() {
        // Builds the same dialog as showExitAppDialog but with a no-network message. All three
        // buttons here only dismiss it.
        LayoutInflater mInflater = LayoutInflater.from(this);
        View view = mInflater.inflate(R.layout.how_to_use_di_zi_gui, null);
        final MyDialog dialog2 = new MyDialog(this, view,
                com.sx.brainsharp.R.style.dialog);
        Window dialogWindow = dialog2.getWindow();

        WindowManager m = this.getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
        android.view.WindowManager.LayoutParams p = dialogWindow
                .getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
        dialogWindow.setAttributes(p);
        Effectstype effect = Effectstype.Slideright;
        BaseEffects animator = effect.getAnimator();
        animator.setDuration(700);
        animator.start(view);

        dialog2.show();
        // 提示说明button
        final Button shuo_ming_first = (Button) view
                .findViewById(R.id.shuo_ming_first);
        shuo_ming_first.setText("手机没有网络，请先连接网络!");

        final Button shuo_ming_secong = (Button) view
                .findViewById(R.id.shuo_ming_second);
        shuo_ming_secong.setVisibility(View.GONE);

        final Button secong_star = (Button) view
                .findViewById(R.id.secong_star);
        secong_star.setVisibility(View.GONE);

        final ImageButton close_image = (ImageButton) view
                .findViewById(R.id.close_image);
        close_image.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog2.dismiss();
            }
        });
        final Button about_us = (Button) view.findViewById(R.id.about_us);
        about_us.setText("继  续");
        final Button close_button = (Button) view
                .findViewById(R.id.close_button);
        about_us.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog2.dismiss();
            }
        });
        close_button.setText("取  消");
        close_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog2.dismiss();

            }
        });
    }

    // 睡眠2s
    private void spandTimeMethod() {
        try {
            // Blocks the calling thread for 2000 ms. An interruption is printed and the wait ends
            // early, without the interrupt flag being set again.
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    // 失去焦点时隐藏等待对话框
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Hides the wait dialog instead of dismissing it when the window loses focus. The null
        // check covers the case where no dialog was ever created.
        if (!hasFocus) {
            if (progressDialog != null) {
                progressDialog.hide();
            }
        }
    }

    // 点击返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles only the press-down of Back. It returns true so the default handling does not
        // also finish the activity without the slide animation.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    // 自定义adapter，隐藏没有内容的控件
    public class AltColorAdapter extends SimpleAdapter {

        /**
         * SimpleAdapter that binds the from and to keys as usual, then changes row layout by
         * content and by position.
         */
        public AltColorAdapter(Context context, List<? extends Map<String, ?>> data,
                               int resource, String[] from, int[] to) {
            super(context, data, resource, from, to);
        }

        /**
         * Slots 00 to 03 always stay visible. Slots 04 to 09 are hidden when their hanzi text is
         * empty, so a shorter entry takes fewer cells.
         */
        public View getView(int position, View convertView, ViewGroup parent) {

            // first let the adapter do his job
            View localView = super.getView(position, convertView, parent);
            String s = (String) SearchActivity.map_xing.get(position + "");
            TextView text_hanzi04 = (TextView) localView
                    .findViewById(R.id.hanzi04);
            TextView text_hanzi05 = (TextView) localView
                    .findViewById(R.id.hanzi05);
            TextView text_hanzi06 = (TextView) localView
                    .findViewById(R.id.hanzi06);
            TextView text_hanzi07 = (TextView) localView
                    .findViewById(R.id.hanzi07);
            TextView text_hanzi08 = (TextView) localView
                    .findViewById(R.id.hanzi08);
            TextView text_hanzi09 = (TextView) localView
                    .findViewById(R.id.hanzi09);

            // Both branches set visibility explicitly because convertView may be a recycled row
            // whose cells were hidden for a shorter entry.
            if (text_hanzi04.getText().toString().equals("")) {
                localView.findViewById(R.id.layout04).setVisibility(View.GONE);
            } else {
                localView.findViewById(R.id.layout04).setVisibility(
                        View.VISIBLE);
            }
            if (text_hanzi05.getText().toString().equals("")) {
                localView.findViewById(R.id.layout05).setVisibility(View.GONE);
            } else {
                localView.findViewById(R.id.layout05).setVisibility(
                        View.VISIBLE);
            }
            if (text_hanzi06.getText().toString().equals("")) {
                localView.findViewById(R.id.layout06).setVisibility(View.GONE);
            } else {
                localView.findViewById(R.id.layout06).setVisibility(
                        View.VISIBLE);
            }
            if (text_hanzi07.getText().toString().equals("")) {
                localView.findViewById(R.id.layout07).setVisibility(View.GONE);
            } else {
                localView.findViewById(R.id.layout07).setVisibility(
                        View.VISIBLE);
            }
            if (text_hanzi08.getText().toString().equals("")) {
                localView.findViewById(R.id.layout08).setVisibility(View.GONE);
            } else {
                localView.findViewById(R.id.layout08).setVisibility(
                        View.VISIBLE);
            }
            if (text_hanzi09.getText().toString().equals("")) {
                localView.findViewById(R.id.layout09).setVisibility(View.GONE);
            } else {
                localView.findViewById(R.id.layout09).setVisibility(
                        View.VISIBLE);
            }
            // 广告容器一律隐藏，必要时清空其内容
            boolean network = JudgeNewworkCanUse.checkNetworkAvailable(MyApplication.getContext());
            // Every branch that runs hides the ad container. With the network up, position 0 is
            // left as inflated or recycled. A multiple of 5, such as 10, is hidden but keeps its
            // children, while any other position, such as 7, is emptied and hidden.
            if (network) {
                if (position != 0) {
                    if (position % 5 == 0) {
                        LinearLayout container = (LinearLayout) localView
                                .findViewById(R.id.ad_container);
                        container.setVisibility(View.GONE);
                    } else {
                        LinearLayout container = (LinearLayout) localView
                                .findViewById(R.id.ad_container);
                        container.removeAllViews();
                        container.setVisibility(View.GONE);
                    }
                }
            } else {
                // With no network, every row's container is emptied and hidden, whatever its
                // position.
                LinearLayout container = (LinearLayout) localView
                        .findViewById(R.id.ad_container);
                container.removeAllViews();
                container.setVisibility(View.GONE);
            }
            return localView;
        }

    };

}
