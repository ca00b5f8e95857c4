/*
 * The home screen of the app. onCreate first reads launch and ad counters through SPUtil to decide
 * whether to show a popup ad dialog, then wires each tile to start another activity. Some tiles
 * first write a selector value into the "data" SharedPreferences file, and some request storage
 * and phone-state permissions through AndPermission before going on. A collapsible panel turns its
 * arrow button as it opens. The back key and the exit button both show the exit dialog, and a
 * privacy dialog appears on each start until the user agrees.
 */
package com.example.ml.baidu.hanzitopinyin;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.example.ertong_leyuan_fragment.ErTongLeYuanNew;
import com.example.ml.baidu.fantizi.StageSelect;
import com.example.ml.util.SPUtil;
import com.example.ml.util.TimeUtil;
import com.example.ml.util.UtilDialog;
import com.example.ml.view.PrivacyDialog;
import com.example.superchengyu.ChengYuStartActivity;
import com.priteria.superchengyu.HanYuZiDianStartActivity;
import com.melvebex.chengyu.jielong.R;
import com.sx.brainsharp.StartActivity;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

import tk.woppo.mgame.MainActivity;

/**
 * Implements OnExpansionUpdateListener so the expandable panel can report its progress to
 * onExpansionUpdate, which turns expand_button.
 */
public class ZongChengXuStart extends Activity implements ExpandableLayout.OnExpansionUpdateListener {
    private ExpandableLayout expandableLayout;
    private ImageButton expand_button;
    /**
     * SPUtil key for the privacy consent flag. A missing value reads as false, which means the
     * user has not agreed yet.
     */
    private String MI_YU_DA_QUAN_PRIVACY = "mi_yu_da_quan_privacy";
    private boolean isCheckPrivacy = false;

    /**
     * SPUtil key counting app launches. The ad logic in onCreate stays silent until this reaches
     * 2.
     */
    public static String SOFTWARE_OPEN_NUMBERS = "software_open_numbers";
    /**
     * SPUtil key holding the time of the last ad display, formatted as "yyyy-MM-dd HH:mm:ss", or
     * empty if no ad has been shown yet.
     */
    public static String LAST_TIME_OPEN_SOFTWARE_DATE = "last_time_open_software_date";
    /**
     * SPUtil key counting how many popup ads have been shown on the day stored under
     * LAST_TIME_OPEN_SOFTWARE_DATE.
     */
    public static String TODAY_TAN_KUANG_ADS_SHOW_TIMES = "today_tan_kuang_ads_show_times";


    @Override
    @SuppressLint("ShowToast")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zong_cheng_xu_start);

        // This timestamp is the one written back as the new last-ad time whenever an ad is shown.
        Date date = new Date();
        // Defaults to an empty string when nothing has been stored, which the branch below treats
        // as "no ad shown yet".
        String last_time_open_software_date_str = (String) SPUtil.get(ZongChengXuStart.this, LAST_TIME_OPEN_SOFTWARE_DATE, "");
        int today_tan_kuang_ads_show_times_num = (Integer) SPUtil.get(ZongChengXuStart.this, TODAY_TAN_KUANG_ADS_SHOW_TIMES, 0);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
        Date now_date = new Date();
        // Day distance between now and the stored last-ad time. It is only checked when a stored
        // date exists, and 0 is treated as the same day.
        long date_diatance_number = TimeUtil.getTwoDayNumber(df.format(now_date), last_time_open_software_date_str);
        System.out.println("date_diatance_number   =====    " + date_diatance_number);
        System.out.println("today_tan_kuang_ads_show_times_num   =====    " + today_tan_kuang_ads_show_times_num);


        // Launch gate: the launches that read 0 and 1 only bump the counter. The third launch
        // reads 2, stores 3 and enters the ad branch, as does every later launch.
        int software_open_numbers = (Integer) SPUtil.get(ZongChengXuStart.this, SOFTWARE_OPEN_NUMBERS, 0);
        if (software_open_numbers >= 2) {
            SPUtil.put(ZongChengXuStart.this, SOFTWARE_OPEN_NUMBERS, software_open_numbers + 1);
            // No recorded ad time: show the first ad, record the time and start the daily count at
            // 1.
            if (last_time_open_software_date_str == null || last_time_open_software_date_str.equals("")) {
                SPUtil.put(ZongChengXuStart.this, LAST_TIME_OPEN_SOFTWARE_DATE, df.format(date));
                SPUtil.put(ZongChengXuStart.this, TODAY_TAN_KUANG_ADS_SHOW_TIMES, 1);
                UtilDialog.showTanKuangAdsDialog(ZongChengXuStart.this);
            } else {
                // Same day as the last ad: show one only while fewer than two have been shown. For
                // example, a count of 1 shows an ad and stores 2, and the next launch that day
                // sees 2 and skips. The stored time is refreshed only when an ad is actually
                // shown.
                if (date_diatance_number == 0) {
                    if (today_tan_kuang_ads_show_times_num < 2) {
                        UtilDialog.showTanKuangAdsDialog(ZongChengXuStart.this);
                        SPUtil.put(ZongChengXuStart.this, LAST_TIME_OPEN_SOFTWARE_DATE, df.format(date));
                        SPUtil.put(ZongChengXuStart.this, TODAY_TAN_KUANG_ADS_SHOW_TIMES, today_tan_kuang_ads_show_times_num + 1);
                    }
                } else {
                    // A different day: show an ad and reset the daily count to 1, so the
                    // two-per-day cap starts over.
                    UtilDialog.showTanKuangAdsDialog(ZongChengXuStart.this);
                    SPUtil.put(ZongChengXuStart.this, LAST_TIME_OPEN_SOFTWARE_DATE, df.format(date));
                    SPUtil.put(ZongChengXuStart.this, TODAY_TAN_KUANG_ADS_SHOW_TIMES, 1);
                }
            }
        } else {
            // Before the third launch, only the counter grows and no ad or date is stored.
            SPUtil.put(ZongChengXuStart.this, SOFTWARE_OPEN_NUMBERS, software_open_numbers + 1);
        }


        // Registering this activity as the listener is what drives the arrow rotation in
        // onExpansionUpdate.
        expandableLayout = (ExpandableLayout) findViewById(R.id.expandable_layout);
        expandableLayout.setOnExpansionUpdateListener(this);
        expand_button = (ImageButton) findViewById(R.id.expand_button);
        // Toggles the panel based on its current state, so repeated taps alternate between expand
        // and collapse.
        findViewById(R.id.button_more_gong_neng_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (expandableLayout.isExpanded()) {
                    expandableLayout.collapse();
                } else {
                    expandableLayout.expand();
                }
            }
        });

        // Feedback and privacy-policy screens open directly, with the same slide-left transition
        // used by most tiles.
        findViewById(R.id.yi_jian_jian_yi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ZongChengXuStart.this, FeedbackActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        findViewById(R.id.yin_si_zheng_ce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ZongChengXuStart.this, PrivacyActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        // Stores the video category string in the "data" prefs before opening AllShiPinActivity.
        // commit writes synchronously, so the value is persisted before startActivity runs.
        findViewById(R.id.li_wen_dui_yun_shi_pin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences pref = getSharedPreferences("data", MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putString(AllShiPinActivity.SHI_PIN_LEI_XING, "笠翁对韵");
                editor.commit();
                Intent intent = new Intent(ZongChengXuStart.this, AllShiPinActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        // The riddle tile asks for storage and phone-state permissions first. Only when they are
        // granted does it store selector 2 and open StartActivity; on denial a short "missing
        // necessary permissions" toast is shown and nothing is launched.
        findViewById(R.id.mi_yu_da_quan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AndPermission.with(ZongChengXuStart.this)
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
                        .requestCode(0)
                        .callback(new PermissionListener() {
                            @Override
                            public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                                SharedPreferences pref = getSharedPreferences("data", MODE_PRIVATE);
                                SharedPreferences.Editor editor = pref.edit();
                                editor.putInt(StartActivity.TIAN_ZHUAN_WHICH_ACTIVITY, 2);
                                editor.commit();
                                Intent intent = new Intent(ZongChengXuStart.this, StartActivity.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                            }

                            @Override
                            public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                                Toast.makeText(ZongChengXuStart.this, "缺少必要的权限", Toast.LENGTH_SHORT).show();
                            }
                        }).start();
            }
        });

        // Opens the same StartActivity with selector 3, without any permission request. The
        // selector values written across the tiles are 1, 2, 3 and 4.
        findViewById(R.id.li_wen_dui_yun).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences pref = getSharedPreferences("data", MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putInt(StartActivity.TIAN_ZHUAN_WHICH_ACTIVITY, 3);
                editor.commit();
                Intent intent = new Intent(ZongChengXuStart.this, StartActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });
        // Same pattern with selector 4.
        findViewById(R.id.cang_tou_shi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences pref = getSharedPreferences("data", MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putInt(StartActivity.TIAN_ZHUAN_WHICH_ACTIVITY, 4);
                editor.commit();
                Intent intent = new Intent(ZongChengXuStart.this, StartActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        // Writes both the video kind number 13 and a category string. The animated idiom-story
        // tile also writes 13, so only the category string differs between those two tiles.
        findViewById(R.id.you_er_li_yi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences pref = getSharedPreferences("data", MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putInt(ErTongLeYuanNew.WHICH_KIND_SHI_PIN, 13);
                editor.putString(AllShiPinActivity.SHI_PIN_LEI_XING, "幼儿礼仪");
                editor.commit();
                Intent it01 = new Intent(ZongChengXuStart.this, AllShiPinActivity.class);
                startActivity(it01);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });
        // Safety-knowledge videos use kind 11. The order of the two puts does not matter, because
        // both are saved by the one commit.
        findViewById(R.id.an_quan_zhi_shi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences pref = getSharedPreferences("data", MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putString(AllShiPinActivity.SHI_PIN_LEI_XING, "安全知识");
                editor.putInt(ErTongLeYuanNew.WHICH_KIND_SHI_PIN, 11);
                editor.commit();
                Intent it01 = new Intent(ZongChengXuStart.this, AllShiPinActivity.class);
                startActivity(it01);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        // Fable videos use kind 3 together with their category string.
        findViewById(R.id.yu_yan_gu_shi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences pref = getSharedPreferences("data", MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putInt(ErTongLeYuanNew.WHICH_KIND_SHI_PIN, 3);
                editor.putString(AllShiPinActivity.SHI_PIN_LEI_XING, "寓言故事");
                editor.commit();
                Intent it01 = new Intent(ZongChengXuStart.this, AllShiPinActivity.class);
                startActivity(it01);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });
        // The brain-teaser tile follows the same permission-gated path as the riddle tile, but
        // stores selector 1.
        findViewById(R.id.nao_jin_ji_zhuan_wan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AndPermission.with(ZongChengXuStart.this)
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
                        .requestCode(0)
                        .callback(new PermissionListener() {
                            @Override
                            public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                                SharedPreferences pref = getSharedPreferences("data", MODE_PRIVATE);
                                SharedPreferences.Editor editor = pref.edit();
                                editor.putInt(StartActivity.TIAN_ZHUAN_WHICH_ACTIVITY, 1);
                                editor.commit();
                                Intent intent = new Intent(ZongChengXuStart.this, StartActivity.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                            }

                            @Override
                            public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                                Toast.makeText(ZongChengXuStart.this, "缺少必要的权限", Toast.LENGTH_SHORT).show();
                            }
                        }).start();
            }
        });
        // The 2048 game starts without overridePendingTransition, so it uses the default activity
        // animation.
        findViewById(R.id.game_2048).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ZongChengXuStart.this, MainActivity.class);
                startActivity(intent);
            }
        });
        findViewById(R.id.cheng_yu_ci_dian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it01 = new Intent(ZongChengXuStart.this, ChengYuStartActivity.class);
                startActivity(it01);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });
        // The idiom-chain tile needs the same three permissions before WelcomeActivity is started;
        // denial only shows the toast.
        findViewById(R.id.cheng_yu_jie_long).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AndPermission.with(ZongChengXuStart.this)
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
                        .requestCode(0)
                        .callback(new PermissionListener() {
                            @Override
                            public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                                Intent it01 = new Intent(ZongChengXuStart.this, WelcomeActivity.class);
                                startActivity(it01);
                                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                            }

                            @Override
                            public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                                Toast.makeText(ZongChengXuStart.this, "缺少必要的权限", Toast.LENGTH_SHORT).show();
                            }
                        }).start();
            }
        });
        // Kind 13 again, with the idiom-story category string.
        findViewById(R.id.dong_hua_cheng_yu_gu_shi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences pref = getSharedPreferences("data", MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putInt(ErTongLeYuanNew.WHICH_KIND_SHI_PIN, 13);
                editor.putString(AllShiPinActivity.SHI_PIN_LEI_XING, "成语故事");
                editor.commit();
                Intent it01 = new Intent(ZongChengXuStart.this, AllShiPinActivity.class);
                startActivity(it01);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });
        // Written fully qualified because the imported StartActivity is a different class.
        findViewById(R.id.cheng_yu_gu_shi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it01 = new Intent(ZongChengXuStart.this, com.zhy.sample_circlemenu.StartActivity.class);
                startActivity(it01);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });
        findViewById(R.id.han_yu_zi_dian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it01 = new Intent(ZongChengXuStart.this, HanYuZiDianStartActivity.class);
                startActivity(it01);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });
        // Fully qualified for the same reason, since the name StartActivity is already taken by
        // the import.
        findViewById(R.id.fan_ti_zi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it01 = new Intent(ZongChengXuStart.this, com.example.ml.baidu.fantizi.StartActivity.class);
                startActivity(it01);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });
        findViewById(R.id.fan_ti_zi_tiao_zhan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it01 = new Intent(ZongChengXuStart.this, com.example.ml.baidu.fantizi.StageSelect.class);
                startActivity(it01);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });
        // 汉字转换拼音
        findViewById(R.id.han_zi_to_pin_yin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fully qualified because the imported MainActivity is the 2048 game's class, not
                // the pinyin converter.
                Intent it01 = new Intent(ZongChengXuStart.this, com.example.ml.real.hanzitopinyin.MainActivity.class);
                startActivity(it01);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });
        // The on-screen exit button shows the same exit dialog that the back key shows.
        ImageButton exit_app = (ImageButton) findViewById(R.id.exit_app);
        exit_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilDialog.showExitAppDialog(ZongChengXuStart.this);
            }
        });
        // The privacy prompt comes on every start until the user has agreed.
        if (!(Boolean) SPUtil.get(ZongChengXuStart.this, MI_YU_DA_QUAN_PRIVACY, false)) {
            // showPrivacy keeps prompting on each launch while the stored flag is false or
            // missing.
            showPrivacy();
        }
    }

    /**
     * The panel reports a fraction from 0 (collapsed) to 1 (expanded), which is mapped to 0 to 180
     * degrees. For example, 0.5 turns the arrow 90 degrees, and fully open flips it.
     */
    @Override
    public void onExpansionUpdate(float expansionFraction, int state) {
        Log.d("ExpandableLayout", "State: " + state);
        expand_button.setRotation(180 * expansionFraction);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back key-down is consumed by returning true, so the activity is not finished directly.
        // The exit dialog decides instead, and all other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            UtilDialog.showExitAppDialog(ZongChengXuStart.this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Builds the consent dialog whose tip text contains two tappable, blue, 18dp keywords. The
     * first opens the user agreement and the second opens the privacy policy, and the two buttons
     * record the user's choice under MI_YU_DA_QUAN_PRIVACY.
     */
    private void showPrivacy() {
        final PrivacyDialog dialog = new PrivacyDialog(this, R.layout.dialog_privacy);
        TextView tv_privacy_tips = dialog.findViewById(R.id.tv_privacy_tips);
        TextView btn_exit = dialog.findViewById(R.id.btn_exit);
        TextView btn_enter = dialog.findViewById(R.id.btn_enter);
        // The views are looked up before show and filled in after it. Text and layout params set
        // afterwards still apply to the visible dialog.
        dialog.show();
        String Str = getResources().getString(R.string.privacy_tips);
        String Key1 = getResources().getString(R.string.privacy_tips_key1);
        String Key2 = getResources().getString(R.string.privacy_tips_key2);
        // Both keyword strings must occur inside privacy_tips. Otherwise indexOf returns -1 and
        // the setSpan calls below get a negative start, which SpannableString rejects with an
        // exception.
        int Key1start = Str.indexOf(Key1);
        int Key2start = Str.indexOf(Key2);
        SpannableString spanString = new SpannableString(Str);
        ForegroundColorSpan span1 = new ForegroundColorSpan(getResources().getColor(R.color.colorBlue));
        // All spans cover the range [start, start + key length). The EXCLUSIVE_INCLUSIVE flag only
        // matters if text is later inserted at the ends, which this code never does.
        spanString.setSpan(span1, Key1start, Key1start + Key1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        ForegroundColorSpan span2 = new ForegroundColorSpan(getResources().getColor(R.color.colorBlue));
        spanString.setSpan(span2, Key2start, Key2start + Key2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // The true argument makes 18 a dip value, so the keywords scale with screen density rather
        // than being 18 raw pixels.
        AbsoluteSizeSpan absoluteSizeSpan1 = new AbsoluteSizeSpan(18, true);
        spanString.setSpan(absoluteSizeSpan1, Key1start, Key1start + Key1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        AbsoluteSizeSpan absoluteSizeSpan2 = new AbsoluteSizeSpan(18, true);
        spanString.setSpan(absoluteSizeSpan2, Key2start, Key2start + Key2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);


        // Tapping the first keyword opens UserAgreementActivity. updateDrawState is overridden
        // without calling super, so neither the default underline nor the default link colour is
        // applied, and the blue comes from the ForegroundColorSpan.
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(ZongChengXuStart.this, UserAgreementActivity.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        spanString.setSpan(clickableSpan1, Key1start, Key1start + Key1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // Same setup for the second keyword, which opens PrivacyActivity.
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(ZongChengXuStart.this, PrivacyActivity.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        spanString.setSpan(clickableSpan2, Key2start, Key2start + Key2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);


        // A transparent highlight colour stops the tapped keyword from flashing a selection
        // background.
        tv_privacy_tips.setHighlightColor(0);
        // LinkMovementMethod is what routes touches to the ClickableSpans; without it the keywords
        // would be styled but not respond to taps.
        tv_privacy_tips.setMovementMethod(LinkMovementMethod.getInstance());
        tv_privacy_tips.setText(spanString);
        // The dialog width is 80% of the display width, for example 1080 px gives 864 px. The
        // height is left as the layout defines it.
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = (int) (d.getWidth() * 0.8);
        dialog.getWindow().setAttributes(p);
        // Declining stores false and finishes this activity, so the prompt appears again on the
        // next start.
        btn_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SPUtil.put(ZongChengXuStart.this, MI_YU_DA_QUAN_PRIVACY, false);

                finish();
            }
        });
        // Agreeing stores true, so the check in onCreate skips the prompt on later starts; the
        // current screen simply stays open.
        btn_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SPUtil.put(ZongChengXuStart.this, MI_YU_DA_QUAN_PRIVACY, true);

            }
        });

    }
}
