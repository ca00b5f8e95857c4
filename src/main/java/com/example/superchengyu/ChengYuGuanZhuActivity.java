/*
 * Shows one idiom's detail screen together with the list of followed idioms, and gives the entry
 * points from there to search, to video, to a web search page and to related idioms. onCreate
 * reads the selected idiom from the "data" preferences, fills the followed list through getData
 * and wires the search box, the clear button, the video thumbnail and the autocomplete. A search
 * runs searcheChengYu, which fills the four static result maps shared with ChengYuSearchActivity
 * before ChengYuSearchResult is opened. Backgetjson, when run, fetches the idiom's JSON and fills
 * the detail views in onPostExecute. Screens pass data to each other only through keys in the
 * "data" preferences.
 */
package com.example.superchengyu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.MultiAutoCompleteTextView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.example.dada.ChengYuData;
import com.example.dada.ChengYuShiPinData;
import com.example.getJson.GetChengYuJson;
import com.example.mali.util.BitmapLoader;
import com.example.ml.util.JudgeNewworkCanUse;
import com.example.ml.util.MyDialog;
import com.example.mali.util.Util;
import com.priteria.mali.util.UtilAd;
import com.priteria.superchengyu.BaiDuChengYu;
import com.melvebex.corporation.superchengyucidian.R;

import io.vov.vitamio.demo.VideoViewDemo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The data_list instance is handed to the adapter once, so every refresh mutates it in place and
 * then calls notifyDataSetChanged.
 */
public class ChengYuGuanZhuActivity extends Activity {

    private TextView shouzibushou;
    private TextView chengyucitou;
    private TextView chengyujieshi;
    private TextView chengyuchuchu;
    private TextView juli;
    private TextView yufa;
    private TextView yinzhengjieshi;
    private TextView ciyujieshi_yingwen;
    private TextView ciyujieshi_zhongwen;

    private TextView jinyici01;
    private TextView jinyici02;
    private TextView jinyici03;
    private TextView jinyici04;
    private TextView jinyici05;
    private TextView jinyici06;
    private TextView jinyici07;
    private TextView jinyici08;
    private TextView jinyici09;

    private TextView fanyici01;
    private TextView fanyici02;
    private TextView fanyici03;
    private TextView fanyici04;
    private TextView fanyici05;
    private TextView fanyici06;
    private TextView fanyici07;
    private TextView fanyici08;
    private TextView fanyici09;
    private TextView pinyin;

    private TextView search_result;
    /**
     * Slot i of each array holds the view for synonym or antonym number i, so the JSON callback
     * can fill at most nine of each by index.
     */
    TextView[] jinYinCiArray = new TextView[9];
    TextView[] fanYinCiArray = new TextView[9];
    /**
     * Both statics are replaced in onCreate by the references held by ChengYuStartActivity, so
     * this class reads the same array and map that ChengYuStartActivity holds.
     */
    public static String[] auto_complete_array;
    public static Map<String, Object> chengyu_to_number = new HashMap<String, Object>();
    /**
     * The search maps are keyed "0", "1", … in insertion order, because each put uses the map's
     * current size as its key. They are the search screen's maps, which the result pages show.
     */
    public static Map<String, Object> chengyu_search_all = ChengYuSearchActivity.chengyu_search_all;
    public static Map<String, Object> chengyu_search_front = ChengYuSearchActivity.chengyu_search_front;
    public static Map<String, Object> chengyu_search_middle = ChengYuSearchActivity.chengyu_search_middle;
    public static Map<String, Object> chengyu_search_back = ChengYuSearchActivity.chengyu_search_back;
    /**
     * The adapter draws its suggestions from auto_complete_array, which must be filled before
     * onCreate runs.
     */
    ArrayAdapter<String> auto_complete_adapter;
    /**
     * Idiom read from preferences in onCreate; the web search address is built from it and the
     * detail title shows it.
     */
    String chengYu_current;
    ListView listView;
    private AltColorAdapter sim_adapter;
    private List<Map<String, Object>> data_list;
    /**
     * Preference key that every screen reads to learn which idiom to show; writers commit it
     * before starting the next activity.
     */
    public static final String WHICH_CHENG_YU_SELECT = "whichChengYuSelect";
    MultiAutoCompleteTextView auto_complete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chengyu_guanzhu_cycd);

        // 显示广告
        LinearLayout container = (LinearLayout) findViewById(R.id.rl);
        UtilAd.showSmallCustomAd(container, this);

        // The typeface is final so that the click listeners below can capture it for their toasts.
        final Typeface tf = Typeface.createFromAsset(getAssets(), "wenzicaichengyu/hanyiquantang.ttf");  //从assets文件夹获取
        auto_complete_array = ChengYuStartActivity.auto_complete_array;
        chengyu_to_number = ChengYuStartActivity.chengyu_to_number;
        SharedPreferences pref = getSharedPreferences("data", MODE_PRIVATE);
        // An idiom that was never selected yields "", which matches no video entry, so the video
        // block is hidden.
        chengYu_current = pref.getString(WHICH_CHENG_YU_SELECT, "");
        listView = (ListView) findViewById(R.id.list_search_history);
        data_list = new ArrayList<Map<String, Object>>();
        // getData fills data_list before the adapter is built, so the first layout already shows
        // the followed idioms.
        getData();

        // Each row map stores its idiom under "chengyu", which the adapter binds to the
        // chenyu_history text view.
        String[] from = {"chengyu"};
        int[] to = {R.id.chenyu_history};
        sim_adapter = new AltColorAdapter(this, data_list, R.layout.search_history_item_cycd, from, to);
        listView.setAdapter(sim_adapter);

        Button clear_history = (Button) findViewById(R.id.clear_history);
        clear_history.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // An empty list only shows a toast; the confirm dialog opens only when there is
                // something to clear.
                if (data_list.size() == 0) {
                    Util.showToastOne("没有关注成语可以清空！", ChengYuGuanZhuActivity.this, tf);
                } else {
                    clearAllHistoryDialog(ChengYuGuanZhuActivity.this, tf);
                }
            }
        });

        ImageButton search_button = (ImageButton) findViewById(R.id.search_button);
        search_button.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // The whole field text is used as the query, including any ", " separators that
                // the comma tokenizer adds after picking a suggestion.
                String str_search = auto_complete.getText().toString();

                if (str_search != null && !str_search.equals("")) {
                    // 清空
                    chengyu_search_all.clear();
                    chengyu_search_front.clear();
                    chengyu_search_middle.clear();
                    chengyu_search_back.clear();
                    searcheChengYu(str_search);
                    // The result screen reads the freshly filled static maps, so the search must
                    // finish before this intent starts.
                    Intent it01 = new Intent(ChengYuGuanZhuActivity.this, ChengYuSearchResult.class);
                    startActivity(it01);
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                } else {
                    Util.showToastOne("请输入要查询的内容", ChengYuGuanZhuActivity.this, tf);
                }
            }
        });

        pinyin = (TextView) findViewById(R.id.pinyin);
        shouzibushou = (TextView) findViewById(R.id.shouzibushou);
        chengyucitou = (TextView) findViewById(R.id.chengyucitou);
        chengyujieshi = (TextView) findViewById(R.id.chengyujieshi);
        chengyuchuchu = (TextView) findViewById(R.id.chengyuchuchu);
        juli = (TextView) findViewById(R.id.juli);
        jinyici01 = (TextView) findViewById(R.id.jinyici01);
        jinyici02 = (TextView) findViewById(R.id.jinyici02);
        jinyici03 = (TextView) findViewById(R.id.jinyici03);
        jinyici04 = (TextView) findViewById(R.id.jinyici04);
        jinyici05 = (TextView) findViewById(R.id.jinyici05);
        jinyici06 = (TextView) findViewById(R.id.jinyici06);
        jinyici07 = (TextView) findViewById(R.id.jinyici07);
        jinyici08 = (TextView) findViewById(R.id.jinyici08);
        jinyici09 = (TextView) findViewById(R.id.jinyici09);
        jinYinCiArray[0] = jinyici01;
        jinYinCiArray[1] = jinyici02;
        jinYinCiArray[2] = jinyici03;
        jinYinCiArray[3] = jinyici04;
        jinYinCiArray[4] = jinyici05;
        jinYinCiArray[5] = jinyici06;
        jinYinCiArray[6] = jinyici07;
        jinYinCiArray[7] = jinyici08;
        jinYinCiArray[8] = jinyici09;

        fanyici01 = (TextView) findViewById(R.id.fanyici01);
        fanyici02 = (TextView) findViewById(R.id.fanyici02);
        fanyici03 = (TextView) findViewById(R.id.fanyici03);
        fanyici04 = (TextView) findViewById(R.id.fanyici04);
        fanyici05 = (TextView) findViewById(R.id.fanyici05);
        fanyici06 = (TextView) findViewById(R.id.fanyici06);
        fanyici07 = (TextView) findViewById(R.id.fanyici07);
        fanyici08 = (TextView) findViewById(R.id.fanyici08);
        fanyici09 = (TextView) findViewById(R.id.fanyici09);
        fanYinCiArray[0] = fanyici01;
        fanYinCiArray[1] = fanyici02;
        fanYinCiArray[2] = fanyici03;
        fanYinCiArray[3] = fanyici04;
        fanYinCiArray[4] = fanyici05;
        fanYinCiArray[5] = fanyici06;
        fanYinCiArray[6] = fanyici07;
        fanYinCiArray[7] = fanyici08;
        fanYinCiArray[8] = fanyici09;

        // The video section appears only when the selected idiom has an entry in the video number
        // map; otherwise its layout is removed with GONE.
        if (ChengYuShiPinData.chengyu_to_number.get(chengYu_current) != null) {
            // 异步加载图片
            findViewById(R.id.shipin_layout).setVisibility(View.VISIBLE);
            String String_number = (String) ChengYuShiPinData.chengyu_to_number.get(chengYu_current);
            ImageButton player_image = (ImageButton) findViewById(R.id.player_image);

            // The thumbnail address is the image prefix plus the idiom's video number plus ".jpg";
            // with number "12" it becomes prefix + "12.jpg".
            String url01 = ChengYuShiPinData.tu_pian_qian + String_number + ".jpg";
            // The address is set as the button's tag before the loader is started with the same
            // address.
            player_image.setTag(url01);
            BitmapLoader bitmaploader = new BitmapLoader(this, findViewById(R.id.shipin_layout));
            bitmaploader.loadBitmaps(player_image, url01);

            player_image.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    if (!JudgeNewworkCanUse.checkNetworkAvailable(ChengYuGuanZhuActivity.this)) {
                        Util.showToastOne("手机没有网络，请先连接网络!", ChengYuGuanZhuActivity.this, tf);
                    } else {
                        SharedPreferences pref = getSharedPreferences("data", MODE_PRIVATE);
                        SharedPreferences.Editor e = pref.edit();

                        // The video number is stored as an int, so Integer.parseInt throws
                        // NumberFormatException if the mapped string is not numeric.
                        e.putInt("whichShiPinSelect", Integer.parseInt(String_number));
                        e.putString("whichGuShiSelect", "成语故事");
                        e.commit();

                        Intent it01 = new Intent(ChengYuGuanZhuActivity.this, VideoViewDemo.class);
                        startActivity(it01);
                        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    }
                }
            });
        } else {
            findViewById(R.id.shipin_layout).setVisibility(View.GONE);
        }

        yufa = (TextView) findViewById(R.id.yufa);
        yinzhengjieshi = (TextView) findViewById(R.id.yinzhengjieshi);
        ciyujieshi_yingwen = (TextView) findViewById(R.id.ciyujieshi_yinwen);
        ciyujieshi_zhongwen = (TextView) findViewById(R.id.ciyujieshi_zhongwen);
        search_result = (TextView) findViewById(R.id.search_result);

        findViewById(R.id.exit_app).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                finish();
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
            }
        });

        auto_complete = (MultiAutoCompleteTextView) findViewById(R.id.auto_complete);
        // A one-line dropdown layout is used for suggestions and the comma tokenizer lets the
        // field complete several comma-separated entries.
        auto_complete_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, auto_complete_array);
        auto_complete.setAdapter(auto_complete_adapter);
        auto_complete.setTokenizer(new MultiAutoCompleteTextView.CommaTokenizer());
        auto_complete.getText().toString();
        auto_complete.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                parent.getItemAtPosition(position);

                if (!JudgeNewworkCanUse.checkNetworkAvailable(ChengYuGuanZhuActivity.this)) {
                    Util.showToastOne("手机没有网络，请先连接网络!", ChengYuGuanZhuActivity.this, tf);
                } else {
                    // The clicked dropdown row is cast to TextView and its text is taken as the
                    // idiom, relying on the one-line item layout being a single text view.
                    TextView textView = (TextView) view;
                    String chengyu_current = textView.getText().toString(); // 当前的成语
                    String number_string = (String) chengyu_to_number.get(chengyu_current);
                    Integer.parseInt(number_string);

                    // The chosen idiom is added to the search history, and the followed list is
                    // reloaded before moving to the explanation screen.
                    SearchHistoryHandle.addAttention(chengyu_current, ChengYuGuanZhuActivity.this);

                    getData();
                    sim_adapter.notifyDataSetChanged();

                    // The selection is committed before the activity starts, so the explanation
                    // screen reads the new idiom and not the previous one.
                    SharedPreferences pref = getSharedPreferences("data", MODE_PRIVATE);
                    SharedPreferences.Editor e = pref.edit();
                    e.putString("whichChengYuSelect", chengyu_current);
                    e.commit();

                    Intent it01 = new Intent(ChengYuGuanZhuActivity.this, ChengYuJieShiActivity.class);
                    startActivity(it01);
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                }
            }
        });
    }

    // 搜索成语
    public void searcheChengYu(String str_search) {
        // ChengYuData.cheng_yu is keyed "1" to size, so index i reads key i + 1; a missing key
        // gives null and equals would then throw.
        for (int i = 0; i < ChengYuData.cheng_yu.size(); i++) {
            String chengyu_get = (String) ChengYuData.cheng_yu.get("" + (i + 1));

            // An exact match counts for all four lists: whole, front, middle and back.
            if (chengyu_get.equals(str_search)) {
                chengyu_search_all.put("" + chengyu_search_all.size(), chengyu_get);
                chengyu_search_front.put("" + chengyu_search_front.size(), chengyu_get);
                chengyu_search_middle.put("" + chengyu_search_middle.size(), chengyu_get);
                chengyu_search_back.put("" + chengyu_search_back.size(), chengyu_get);
            } else if (chengyu_get.contains(str_search)) {
                chengyu_search_all.put("" + chengyu_search_all.size(), chengyu_get);
                // For "天外有天" and "天" the idiom starts and ends with the text, so it goes to front
                // and back and skips the middle test.
                if (chengyu_get.startsWith(str_search)) {
                    chengyu_search_front.put("" + chengyu_search_front.size(), chengyu_get);
                    // Only reached when the text is both a prefix and a suffix, as in the
                    // repeated-character case.
                    if (chengyu_get.endsWith(str_search)) {
                        chengyu_search_back.put("" + chengyu_search_back.size(), chengyu_get);
                    }
                    if (!chengyu_get.endsWith(str_search)) {
                        // The search starts at the prefix end, so "息息相关" and "息" count too.
                        int last_index = chengyu_get.indexOf(str_search, str_search.length());
                        if (last_index > 0) {
                            chengyu_search_middle.put("" + chengyu_search_middle.size(), chengyu_get);
                        }
                    }
                } else if (chengyu_get.endsWith(str_search)) {
                    chengyu_search_back.put("" + chengyu_search_back.size(), chengyu_get);
                    if (chengyu_get.startsWith(str_search)) {
                        chengyu_search_front.put("" + chengyu_search_front.size(), chengyu_get);
                    }
                    if (!chengyu_get.startsWith(str_search)) {
                        // Searching the part before the suffix finds an earlier occurrence; for
                        // "将计就计" and "计" the head is "将计就", the index is 1, and the idiom also
                        // joins the middle list. A result of 0 cannot occur here because the
                        // prefix case was excluded.
                        int last_index = chengyu_get.substring(0, chengyu_get.length() - str_search.length()).indexOf(str_search);
                        if (last_index > 0) {
                            chengyu_search_middle.put("" + chengyu_search_middle.size(), chengyu_get);
                        }
                    }
                } else {
                    // The text occurs strictly inside, as "心" in "一心一意", so only the middle list
                    // gets it.
                    chengyu_search_middle.put("" + chengyu_search_middle.size(), chengyu_get);
                }
            }
        }

        // The query is committed under "searchText" before the result screen opens.
        SharedPreferences pref1 = getSharedPreferences("data", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref1.edit();
        editor.putString("searchText", str_search);
        editor.commit();

        // Searched text goes into the search history; the followed list is left as it is.
        SearchHistoryHandle.addAttention(str_search, ChengYuGuanZhuActivity.this);

        // The followed list is reloaded from its store after the search so the list below stays
        // current.
        getData();
        sim_adapter.notifyDataSetChanged();

    }

    /**
     * ListView的适配器
     */
    public class AltColorAdapter extends SimpleAdapter {

        public AltColorAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
            super(context, data, resource, from, to);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // super.getView binds the row's text first, so the click target can be chosen from the
            // displayed idiom.
            View localView = super.getView(position, convertView, parent);
            final TextView chengyu = (TextView) localView.findViewById(R.id.chenyu_history);
            String chengyu_in = chengyu.getText().toString();
            // The lookup map decides the row type: text found in
            // ChengYuStartActivity.chengyu_to_number is a dictionary idiom, anything else is
            // treated as a free-text query.
            Object chengyu_number = ChengYuStartActivity.chengyu_to_number.get(chengyu_in);

            // An unknown entry reruns the search exactly as the search button does: clear the four
            // maps, search, store the text, open the result screen.
            if (chengyu_number == null) {
                // 跳转搜索结果界面
                chengyu.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        String str_search = chengyu.getText().toString();

                        // 清空
                        chengyu_search_all.clear();
                        chengyu_search_front.clear();
                        chengyu_search_middle.clear();
                        chengyu_search_back.clear();
                        searcheChengYu(str_search);
                        SharedPreferences pref = getSharedPreferences("data", MODE_PRIVATE);
                        SharedPreferences.Editor editor = pref.edit();
                        editor.putString("searchText", str_search);
                        editor.commit();

                        Intent it01 = new Intent(ChengYuGuanZhuActivity.this, ChengYuSearchResult.class);
                        startActivity(it01);
                        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    }
                });
            } else {
                // 跳转成语的界面
                chengyu.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        // A known idiom is written to the selection key and the explanation screen
                        // opens on it.
                        SharedPreferences pref = getSharedPreferences("data", MODE_PRIVATE);
                        SharedPreferences.Editor e = pref.edit();
                        e.putString("whichChengYuSelect", chengyu.getText().toString());
                        e.commit();

                        Intent it01 = new Intent(ChengYuGuanZhuActivity.this, ChengYuJieShiActivity.class);
                        startActivity(it01);
                        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    }

                });
            }

            // The row's rl container gets GONE in every branch, so whether the position is a
            // multiple of four or the network is up changes nothing visible.
            if ((position + 1) % 4 == 0) {
                if (!JudgeNewworkCanUse.checkNetworkAvailable(ChengYuGuanZhuActivity.this)) {
                    localView.findViewById(R.id.rl).setVisibility(View.GONE);
                } else {
                    localView.findViewById(R.id.rl).setVisibility(View.GONE);
                }
            } else {
                localView.findViewById(R.id.rl).setVisibility(View.GONE);
            }

            return localView;
        }
    }

    public List<Map<String, Object>> getData() {
        // Clearing the same list instance keeps the adapter bound to it; a new list would leave
        // the adapter showing stale rows.
        data_list.clear();
        Map<String, Object> guanzhu_map = GuanZhuHandle.getGuanZhuMap(this);
        System.out.println("当前成语的  guanzhu_map = " + guanzhu_map);

        // An empty followed map returns the just-cleared list, so the screen shows no rows.
        if (guanzhu_map.size() == 0) {
            return data_list;
        }

        // The followed map is read as keys "0" to size - 1; a gap in those keys would put a null
        // idiom into a row.
        for (int i = 0; i < guanzhu_map.size(); i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            String chengyu_current = (String) guanzhu_map.get("" + i);
            System.out.println("当前的成语是   = " + chengyu_current);
            map.put("chengyu", chengyu_current);
            data_list.add(map);
        }

        return data_list;
    }

    /**
     * Background task that downloads an idiom's JSON off the main thread and fills the detail
     * views on the main thread when it completes.
     */
    class Backgetjson extends AsyncTask<String, Void, String> {
        private String chengyu_search;

        public Backgetjson(String chengyu_search) {
            this.chengyu_search = chengyu_search;
        }

        @Override
        protected String doInBackground(String... params) {

            try {
                // The URL from params[0] is fetched and its text discarded; network failures are
                // only printed and do not stop the task.
                getJsonFromInternet(params[0]);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The string returned here is what onPostExecute parses.
            return GetChengYuJson.getRequest1(chengyu_search);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            try {

                Toast.makeText(ChengYuGuanZhuActivity.this, "拼音    == ", Toast.LENGTH_LONG).show();

                // The "result" object must exist, and each getString below throws JSONException
                // for a missing key, which sends control to the catch block and the web search
                // fallback.
                JSONObject ja = new JSONObject(result).getJSONObject("result");

                // 显示搜索结果
                search_result.setText(result);
                if (ja.getString("pinyin") == null) {
                    finish();
                } else {
                    AssetManager mgr = getAssets();
                    Typeface tf = Typeface.createFromAsset(mgr, "wenzicaichengyu/hanyiquantang.ttf");
                    pinyin.setText("  " + ja.getString("pinyin"));
                    shouzibushou.setText("  " + ja.getString("bushou"));
                    shouzibushou.setTypeface(tf);
                    chengyucitou.setText("  " + ja.getString("head"));
                    chengyucitou.setTypeface(tf);

                    // org.json's getString turns a JSON null into the text "null", so that text is
                    // checked and replaced by "无".
                    if (ja.getString("chengyujs").toString().equals("null")) {
                        chengyujieshi.setText("无");
                        chengyujieshi.setTypeface(tf);
                    } else {
                        chengyujieshi.setText(ja.getString("chengyujs"));
                        chengyujieshi.setTypeface(tf);
                    }

                    if (ja.getString("from_").toString().equals("null")) {
                        chengyuchuchu.setText("无");
                        chengyuchuchu.setTypeface(tf);
                    } else {
                        chengyuchuchu.setText(ja.getString("from_"));
                        chengyuchuchu.setTypeface(tf);
                    }

                    if (ja.getString("example").toString().equals("null")) {
                        juli.setText("无");
                        juli.setTypeface(tf);
                    } else {
                        juli.setText(ja.getString("example"));
                        juli.setTypeface(tf);
                    }

                    // Only the first synonym and antonym views get the raw text here; the loops
                    // below overwrite them with the split list when a value exists.
                    if (ja.getString("tongyi").toString().equals("null")) {
                        jinyici01.setText("无");
                        jinyici01.setTypeface(tf);
                        jinyici01.setTextColor(getResources().getColor(R.color.gray04));
                    } else {
                        jinyici01.setText(ja.getString("tongyi"));
                        jinyici01.setTypeface(tf);
                    }

                    if (ja.getString("fanyi").toString().equals("null")) {
                        fanyici01.setText("无");
                        fanyici01.setTypeface(tf);
                        fanyici01.setTextColor(getResources().getColor(R.color.gray04));
                    } else {
                        fanyici01.setText(ja.getString("fanyi"));
                        fanyici01.setTypeface(tf);
                    }

                    if (ja.getString("yufa").toString().equals("null")) {
                        yufa.setText("无");
                        yufa.setTypeface(tf);
                    } else {
                        yufa.setText(ja.getString("yufa"));
                        yufa.setTypeface(tf);
                    }

                    if (ja.getString("yinzhengjs").toString().equals("null")) {
                        yinzhengjieshi.setText("无");
                        yinzhengjieshi.setTypeface(tf);
                    } else {
                        yinzhengjieshi.setText(ja.getString("yinzhengjs"));
                        yinzhengjieshi.setTypeface(tf);
                    }

                    // ciyujs is split at the first "]": for "[to act] 释义" the English view gets
                    // "to act" and the Chinese view gets "释义"; the substring from index 1 assumes
                    // the text opens with one bracket character.
                    String ciyujs = ja.getString("ciyujs");
                    if (ciyujs.toString().equals("null")) {
                        ciyujieshi_yingwen.setText("无");
                        ciyujieshi_zhongwen.setText("");
                        ciyujieshi_yingwen.setTypeface(tf);
                    } else {
                        if (ciyujs.contains("]")) {
                            ciyujieshi_yingwen.setText(ciyujs.substring(1, ciyujs.indexOf("]")));
                            ciyujieshi_zhongwen.setText(ciyujs.substring(ciyujs.indexOf("]") + 1, ciyujs.length()).trim());
                            ciyujieshi_zhongwen.setTypeface(tf);
                        } else {
                            ciyujieshi_yingwen.setText("无");
                            ciyujieshi_zhongwen.setText("");
                            ciyujieshi_yingwen.setTypeface(tf);
                        }
                    }

                    // 进入百度页面
                    findViewById(R.id.baidu_layout).setOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            if (!JudgeNewworkCanUse.checkNetworkAvailable(ChengYuGuanZhuActivity.this)) {
                                Util.showToastOne("手机没有网络，请先连接网络!", ChengYuGuanZhuActivity.this, tf);
                            } else {
                                Uri uri = null;
                                try {
                                    // Builds a mobile search page address whose query is "成语" plus
                                    // spaces plus the current idiom, URL-encoded as UTF-8; the web
                                    // screen reads it from preferences.
                                    uri = Uri.parse("https://m.baidu.com/from=2001a/s?word=" + URLEncoder.encode("成语" + "   " + chengYu_current, "UTF-8") + "&amp;ts=3988329&t_kt=0&amp;ie=utf-8&fm_kl=17709454cf&amp;rsv_iqid=13818760486803572571&rsv_t=71d6cs4kSgbNpXQNDZffcXB%252FelY9K%252B3KZEcBUHy6fDwkPgsPj0cUB7uUn9I&sa=ib&amp;rsv_pq=13818760486803572571");
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                                SharedPreferences pref = getSharedPreferences("data", MODE_PRIVATE);
                                SharedPreferences.Editor e = pref.edit();
                                // If encoding failed, uri stays null and the text "null" is
                                // stored.
                                e.putString("whichChengYuWangZhi", "" + uri);
                                e.commit();

                                Intent it01 = new Intent(ChengYuGuanZhuActivity.this, BaiDuChengYu.class);
                                startActivity(it01);
                                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                            }
                        }
                    });

                    System.out.println("同义词   === " + ja.getString("tongyi"));
                    // 点击同意词跳转页面
                    if (!ja.getString("tongyi").toString().equals("null")) {
                        // The synonym text is split into separate idioms by
                        // ChengYuStartActivity.getChengYuArray before the views are filled.
                        String[] chengyu_array = ChengYuStartActivity.getChengYuArray(ja.getString("tongyi"));

                        for (int i = 0; i < chengyu_array.length; i++) {
                            // Nine views exist, so idioms after the ninth are dropped.
                            if (i > 8) {
                                break;
                            }
                            // Views sit three to a row: the second row is shown on the fourth
                            // idiom and the third on the seventh; with five idioms rows one and
                            // two show and row three keeps its layout state.
                            if (i == 3) {
                                findViewById(R.id.jinyici_line02).setVisibility(View.VISIBLE);
                            }
                            if (i == 6) {
                                findViewById(R.id.jinyici_line03).setVisibility(View.VISIBLE);
                            }

                            // The view is copied into a final local so each listener reads its own
                            // idiom when clicked.
                            final TextView jinyici_current = jinYinCiArray[i];

                            jinyici_current.setTypeface(tf);
                            jinyici_current.setText(chengyu_array[i]);
                            jinyici_current.setOnClickListener(new OnClickListener() {

                                @Override
                                public void onClick(View arg0) {
                                    if (!JudgeNewworkCanUse.checkNetworkAvailable(ChengYuGuanZhuActivity.this)) {
                                        Util.showToastOne("手机没有网络，请先连接网络!", ChengYuGuanZhuActivity.this, tf);
                                    } else {
                                        SharedPreferences pref = getSharedPreferences("data", MODE_PRIVATE);
                                        SharedPreferences.Editor e = pref.edit();
                                        e.putString("whichChengYuSelect", jinyici_current.getText().toString());
                                        e.commit();

                                        // Clicking a related idiom opens a new instance of this
                                        // same activity, which reads the idiom just stored under
                                        // the selection key.
                                        Intent it01 = new Intent(ChengYuGuanZhuActivity.this, ChengYuGuanZhuActivity.class);
                                        startActivity(it01);
                                        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                                    }
                                }
                            });
                        }
                    }

                    // 点击反义词，跳转页面
                    if (!ja.getString("fanyi").toString().equals("null")) {
                        String[] chengyu_array = ChengYuStartActivity.getChengYuArray(ja.getString("fanyi"));

                        for (int i = 0; i < chengyu_array.length; i++) {
                            if (i > 8) {
                                break;
                            }
                            if (i == 3) {
                                findViewById(R.id.fanyici_line02).setVisibility(View.VISIBLE);
                            }
                            if (i == 6) {
                                findViewById(R.id.fanyici_line03).setVisibility(View.VISIBLE);
                            }

                            final TextView fanyici_current = fanYinCiArray[i];

                            fanyici_current.setTypeface(tf);
                            fanyici_current.setText(chengyu_array[i]);
                            fanyici_current.setOnClickListener(new OnClickListener() {

                                @Override
                                public void onClick(View arg0) {
                                    if (!JudgeNewworkCanUse.checkNetworkAvailable(ChengYuGuanZhuActivity.this)) {
                                        Util.showToastOne("手机没有网络，请先连接网络!", ChengYuGuanZhuActivity.this, tf);
                                    } else {
                                        SharedPreferences pref = getSharedPreferences("data", MODE_PRIVATE);
                                        SharedPreferences.Editor e = pref.edit();
                                        e.putString("whichChengYuSelect", fanyici_current.getText().toString());
                                        e.commit();

                                        Intent it01 = new Intent(ChengYuGuanZhuActivity.this, ChengYuGuanZhuActivity.class);
                                        startActivity(it01);
                                        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                                    }
                                }
                            });
                        }
                    }

                    // The title is set last, after every field above parsed without error.
                    TextView chengyu_jieshi = (TextView) findViewById(R.id.chengyu_jieshi);
                    chengyu_jieshi.setText(chengYu_current);

                }

            } catch (JSONException e2) {
                e2.printStackTrace();

                // Malformed or incomplete JSON falls back to the web search page for the current
                // idiom.
                Uri uri = null;
                try {
                    uri = Uri.parse("https://m.baidu.com/from=2001a/s?word=" + URLEncoder.encode("成语" + "   " + chengYu_current, "UTF-8") + "&amp;ts=3988329&t_kt=0&amp;ie=utf-8&fm_kl=17709454cf&amp;rsv_iqid=13818760486803572571&rsv_t=71d6cs4kSgbNpXQNDZffcXB%252FelY9K%252B3KZEcBUHy6fDwkPgsPj0cUB7uUn9I&sa=ib&amp;rsv_pq=13818760486803572571");
                } catch (UnsupportedEncodingException e3) {
                    e3.printStackTrace();
                }
                SharedPreferences pref = getSharedPreferences("data", MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putString("whichChengYuWangZhi", uri + "");
                editor.commit();

                Intent it01 = new Intent(ChengYuGuanZhuActivity.this, BaiDuChengYu.class);
                startActivity(it01);
                // finish follows startActivity, so the back key from the web page skips this
                // screen.
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

            }
        }

    }

    /**
     * Returns the response text with line breaks removed, since readLine strips terminators and
     * lines are joined with nothing between them.
     */
    public String getJsonFromInternet(String url) throws MalformedURLException, IOException {
        String resultString = "";
        String line = null;
        // Errors opening the stream propagate to the caller; the reader uses the platform default
        // charset.
        InputStreamReader isrInputStreamReader = new InputStreamReader(new URL(url).openStream());
        BufferedReader brBufferedReader = new BufferedReader(isrInputStreamReader);
        try {
            while ((line = brBufferedReader.readLine()) != null) {
                resultString += line;
            }
        } finally {
            // Closing the BufferedReader in finally also closes the wrapped stream, even if a read
            // throws.
            brBufferedReader.close();
        }
        return resultString;
    }

    // 确认清空所有关注成语的对话框
    public void clearAllHistoryDialog(final Activity context, Typeface tf) {
        // The dialog view is inflated with no parent and handed to MyDialog, which owns it from
        // here.
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_exit_app01_cycd, null);
        final MyDialog dialog2 = new MyDialog(context, view, R.style.dialog);

        Window dialogWindow = dialog2.getWindow();
        WindowManager m = context.getWindowManager();
        Display d = m.getDefaultDisplay();
        LayoutParams p = dialogWindow.getAttributes();

        // The dialog width is 80% of the display width, truncated: 1080 px gives 864 px.
        p.width = (int) (d.getWidth() * 0.8);
        dialogWindow.setAttributes(p);

        // The window size is set before show so the dialog first appears at that width.
        dialog2.show();

        Button shuo_ming_first = (Button) view.findViewById(R.id.shuo_ming_first);
        shuo_ming_first.setText("  确定清空关注成语?");
        shuo_ming_first.setTypeface(tf);
        ImageButton close_image = (ImageButton) view.findViewById(R.id.close_image);
        close_image.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog2.dismiss();
            }

        });

        Button about_us = (Button) view.findViewById(R.id.about_us);
        about_us.setText("确  定");
        Button close_button = (Button) view.findViewById(R.id.close_button);
        about_us.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog2.dismiss();

                // The stored followed idioms are cleared first, then getData reloads the now empty
                // map and the adapter redraws.
                GuanZhuHandle.clearAllHistory(context);
                getData();
                sim_adapter.notifyDataSetChanged();
            }

        });
        close_button.setText("取  消");
        close_button.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog2.dismiss();
            }

        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = false;
        // Only the down event of the back key is handled; it closes the screen with a right-slide
        // animation.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            flag = true;
            finish();
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        }

        // Every other key returns false without calling super.
        return flag;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The followed list is reloaded each time the screen comes to the front, so changes made
        // on other screens show up when returning here.
        getData();
        sim_adapter.notifyDataSetChanged();
    }

}
