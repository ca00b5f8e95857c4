/*
 * Drives the app's home screen under Robolectric, with the privacy flag in the "data" preferences
 * set before each test unless a test removes it. Each test builds a fresh activity through
 * start(), taps views through tap() or assertOpens(), and reads the recorded next started intent
 * together with the values the screen wrote to the same preferences. The preferences keep their
 * values across every build within one test, so the launch-counted pop-up ad and the privacy
 * choice carry from one launch to the next.
 */
package com.example.ml.baidu.hanzitopinyin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.widget.TextView;

import com.example.ertong_leyuan_fragment.ErTongLeYuan;
import com.example.ml.util.MyDialog;
import com.example.ml.view.PrivacyDialog;
import com.melvebex.chengyu.jielong.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class ZongChengXuStartTest {
    /**
     * Robolectric test application, whose "data" preferences the screen and the test share.
     */
    private Application app;
    private SharedPreferences data;

    /**
     * Runs before every test, so each launch skips the privacy prompt unless a test removes the
     * flag first.
     */
    @Before
    public void agreedToPrivacy() {
        app = RuntimeEnvironment.getApplication();
        data = app.getSharedPreferences("data", Context.MODE_PRIVATE);
        // commit() writes synchronously, so the flag is in place before the activity's setup reads
        // it.
        data.edit().putBoolean("mi_yu_da_quan_privacy", true).commit();
    }

    private ZongChengXuStart start() {
        // setup() drives the activity through create, start and resume, so the launch-time logic
        // (ad, privacy prompt) has already run when the activity is returned.
        return Robolectric.buildActivity(ZongChengXuStart.class).setup().get();
    }

    private Intent tap(ZongChengXuStart home, int id) {
        home.findViewById(id).performClick();
        // Robolectric does not launch started activities; it only records their intents, and this
        // call pops the next one, returning null when none was started.
        return shadowOf(home).getNextStartedActivity();
    }

    private void assertOpens(ZongChengXuStart home, int id, Class<?> screen) {
        // Compares class names, so the check fails both on a wrong target and, through a null
        // intent, when nothing was started.
        assertEquals(screen.getName(), tap(home, id).getComponent().getClassName());
    }

    @Test
    public void eachEntryOpensItsPart() {
        ZongChengXuStart home = start();
        assertOpens(home, R.id.yi_jian_jian_yi, FeedbackActivity.class);
        assertOpens(home, R.id.yin_si_zheng_ce, PrivacyActivity.class);
        assertOpens(home, R.id.game_2048, tk.woppo.mgame.MainActivity.class);
        assertOpens(home, R.id.cheng_yu_ci_dian, com.example.superchengyu.ChengYuStartActivity.class);
        assertOpens(home, R.id.cheng_yu_gu_shi, com.zhy.sample_circlemenu.StartActivity.class);
        assertOpens(home, R.id.han_yu_zi_dian, com.priteria.superchengyu.HanYuZiDianStartActivity.class);
        assertOpens(home, R.id.fan_ti_zi, com.example.ml.baidu.fantizi.StartActivity.class);
        assertOpens(home, R.id.fan_ti_zi_tiao_zhan, com.example.ml.baidu.fantizi.StageSelect.class);
        assertOpens(home, R.id.han_zi_to_pin_yin, com.example.ml.real.hanzitopinyin.MainActivity.class);

        // The video entries and the tab titles are paired by index; each tap must leave its own
        // title in SHI_PIN_LEI_XING.
        int[] videos = {R.id.li_wen_dui_yun_shi_pin, R.id.you_er_li_yi, R.id.an_quan_zhi_shi, R.id.yu_yan_gu_shi,
                R.id.dong_hua_cheng_yu_gu_shi};
        String[] tabs = {"笠翁对韵", "幼儿礼仪", "安全知识", "寓言故事", "成语故事"};
        for (int i = 0; i < videos.length; i++) {
            assertOpens(home, videos[i], AllShiPinActivity.class);
            assertEquals(tabs[i], data.getString(AllShiPinActivity.SHI_PIN_LEI_XING, ""));
        }
        // Every video entry leaves the same kind, 13, so the value after the loop stands for all
        // five taps.
        assertEquals(13, data.getInt(ErTongLeYuan.WHICH_KIND_SHI_PIN, 0));

        int[] riddles = {R.id.li_wen_dui_yun, R.id.cang_tou_shi};
        for (int i = 0; i < riddles.length; i++) {
            assertOpens(home, riddles[i], com.sx.brainsharp.StartActivity.class);
            // The two entries write consecutive values: i = 0 gives 3 and i = 1 gives 4.
            assertEquals(3 + i, data.getInt(com.sx.brainsharp.StartActivity.TIAN_ZHUAN_WHICH_ACTIVITY, 0));
        }
    }

    @Test
    public void permissionEntriesOpenWhenGrantedAndToastWhenDenied() {
        ZongChengXuStart home = start();
        // Without granted permissions the tap starts the system permission request, which
        // Robolectric records as an intent with this action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", tap(home, R.id.mi_yu_da_quan).getAction());
        // Nothing but the request was started, so the riddle screen stays closed, and the screen
        // shows the denial toast.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("缺少必要的权限", ShadowToast.getTextOfLatestToast());

        // After the grant the same entry opens its screen directly and writes 2, while the
        // brain-teaser entry writes 1.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        assertOpens(home, R.id.mi_yu_da_quan, com.sx.brainsharp.StartActivity.class);
        assertEquals(2, data.getInt(com.sx.brainsharp.StartActivity.TIAN_ZHUAN_WHICH_ACTIVITY, 0));
        assertOpens(home, R.id.nao_jin_ji_zhuan_wan, com.sx.brainsharp.StartActivity.class);
        assertEquals(1, data.getInt(com.sx.brainsharp.StartActivity.TIAN_ZHUAN_WHICH_ACTIVITY, 0));
        assertOpens(home, R.id.cheng_yu_jie_long, WelcomeActivity.class);
    }

    private boolean adShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Resetting after each read means the next call sees only dialogs from the next launch.
        ShadowDialog.reset();
        // Requires a MyDialog that is showing, so a dialog of another class does not count as an
        // ad.
        return dialog instanceof MyDialog && dialog.isShowing();
    }

    @Test
    public void popUpAdComesFromTheThirdLaunchAtMostTwiceADay() {
        // Launches one and two show nothing, three and four show the ad, and five is held back
        // because the day's count has reached 2.
        start();
        assertFalse(adShown());
        start();
        assertFalse(adShown());
        start();
        assertTrue(adShown());
        start();
        assertTrue(adShown());
        start();
        assertFalse(adShown());
        assertEquals(2, data.getInt(ZongChengXuStart.TODAY_TAN_KUANG_ADS_SHOW_TIMES, 0));

        // A date one day back in the same pattern makes the next launch count as the first one of
        // a new day, which starts the daily counter again.
        String yesterday = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new Date(System.currentTimeMillis() - 24L * 60 * 60 * 1000));
        data.edit().putString(ZongChengXuStart.LAST_TIME_OPEN_SOFTWARE_DATE, yesterday).commit();
        start();
        assertTrue(adShown());
        // The counter went from 2 to 1 and was not raised to 3, which shows it restarted for the
        // new day.
        assertEquals(1, data.getInt(ZongChengXuStart.TODAY_TAN_KUANG_ADS_SHOW_TIMES, 0));
    }

    @Test
    public void privacyPromptLinksAndChoice() {
        // Without the flag the launch shows the PrivacyDialog instead of skipping it.
        data.edit().remove("mi_yu_da_quan_privacy").commit();
        ZongChengXuStart home = start();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof PrivacyDialog);
        TextView tips = prompt.findViewById(R.id.tv_privacy_tips);
        Spanned text = (Spanned) tips.getText();
        // The tips text carries two links in order: the first opens the user agreement and the
        // second opens the privacy policy.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        links[0].onClick(tips);
        assertEquals(UserAgreementActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        links[1].onClick(tips);
        assertEquals(PrivacyActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Declining finishes the home screen and stores false, which is why the check reads the
        // flag with a default of true.
        prompt.findViewById(R.id.btn_exit).performClick();
        assertTrue(home.isFinishing());
        assertFalse(data.getBoolean("mi_yu_da_quan_privacy", true));

        // Clears the first prompt so the next getLatestDialog returns the dialog of the new
        // launch.
        ShadowDialog.reset();
        start();
        prompt = ShadowDialog.getLatestDialog();
        // Accepting stores true, so the third launch no longer shows the prompt.
        prompt.findViewById(R.id.btn_enter).performClick();
        assertTrue(data.getBoolean("mi_yu_da_quan_privacy", false));
        ShadowDialog.reset();
        start();
        assertFalse(ShadowDialog.getLatestDialog() instanceof PrivacyDialog);
    }

    @Test
    public void backAndExitAskBeforeLeavingAndMorePanelTurnsTheArrow() {
        ZongChengXuStart home = start();
        // Back does not close the screen at once; it opens a dialog, and only its close button
        // finishes the activity.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertFalse(home.isFinishing());
        exit.findViewById(R.id.close_button).performClick();
        assertTrue(home.isFinishing());

        home = start();
        // Each tap on the more-functions row flips the arrow between 180 and 0 degrees, so two
        // taps bring it back.
        home.findViewById(R.id.button_more_gong_neng_layout).performClick();
        assertEquals(180f, home.findViewById(R.id.expand_button).getRotation(), 0f);
        home.findViewById(R.id.button_more_gong_neng_layout).performClick();
        assertEquals(0f, home.findViewById(R.id.expand_button).getRotation(), 0f);
    }
}
