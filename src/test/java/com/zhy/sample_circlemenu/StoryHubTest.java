/*
 * Tests the idiom hub StartActivity and the screens it opens. openHub clears the static maps
 * shared by StartActivity and the other screens, fills ChengYuData with the four test idioms,
 * builds the hub and idles the looper until its loading dialog closes. Tests then click the
 * children of the circular menu and the hub's buttons and check the next started activity by class
 * name through classOf. That state is static and outlives each test, so every test opens the hub
 * through openHub or after it.
 */
package com.zhy.sample_circlemenu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.example.ml.baidu.hanzitopinyin.AboutSoftware;
import com.example.ml.baidu.hanzitopinyin.AboutUs;
import com.example.ml.baidu.hanzitopinyin.AllChengYu;
import com.example.ml.baidu.hanzitopinyin.ChengYuShiPin;
import com.example.ml.baidu.hanzitopinyin.DialogActivity;
import com.example.ml.baidu.hanzitopinyin.GuanZhuGuShi;
import com.example.ml.baidu.hanzitopinyin.MoreChengYu;
import com.example.ml.baidu.hanzitopinyin.SearchActivity;
import com.example.ml.baidu.hanzitopinyin.WelcomeActivity;
import com.example.ml.data.prepare.ChengYuData;
import com.example.superchengyu.ChengYuStartActivity;
import com.melvebex.chengyu.jielong.R;
import com.priteria.superchengyu.HanYuZiDianStartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StoryHubTest {

    // idiom, pinyin (syllables joined by 马), explanation, story; keys "1".."4" beside the data's own "0"
    public static final String[][] CHENG_YU = {
            {"守株待兔", "shǒu马zhū马dài马tù", "比喻死守狭隘经验，不知变通。", "宋国有个农夫，看见一只兔子撞死在树桩上。"},
            {"画蛇添足", "huà马shé马tiān马zú", "比喻做了多余的事。", "几个人比赛画蛇，先画好的人又给蛇添上了脚。"},
            {"马到成功", "mǎ马dào马chéng马gōng", "形容事情顺利，一开始就取得成功。", "战马一到就取得胜利。"},
            {"不费吹灰之力", "bù马fèi马chuī马huī马zhī马lì", "比喻做事情非常容易。", "连吹灰的力气都不用花。"},
    };

    /** Puts the test idioms into the data, then starts the hub and waits for its load to end. */
    public static StartActivity openHub() throws InterruptedException {
        ChengYuData.cheng_yu.clear();
        StartActivity.shou_zi_mu_map.clear();
        StartActivity.xint_to_number.clear();
        StartActivity.xint_to_number_shi_pin.clear();
        for (int i = 0; i < CHENG_YU.length; i++) {
            ChengYuData.cheng_yu.put("" + (i + 1), CHENG_YU[i][0]);
            ChengYuData.pin_yin.put(CHENG_YU[i][0], CHENG_YU[i][1]);
            ChengYuData.jie_shi.put(CHENG_YU[i][0], CHENG_YU[i][2]);
            ChengYuData.gu_shi.put(CHENG_YU[i][0], CHENG_YU[i][3]);
        }
        StartActivity hub = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Up to 3000 rounds of a 10 ms sleep and idling, about 30 seconds; the loop ends as soon
        // as the dialog is hidden and returns without failing if it never is.
        for (int i = 0; i < 3000 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return hub;
    }

    static Class<?> classOf(android.content.Intent intent) {
        try {
            // Resolves the class from the component name; a missing class turns into an assertion
            // failure.
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void hubLoadsTheIdiomsThenEachEntryOpensItsScreen() throws Exception {
        StartActivity hub = openHub();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // the data's own idiom and the four of the test, without the empty entry
        assertEquals(5, SearchActivity.map_xing.size());
        assertEquals("本末倒置", SearchActivity.auto_complete_array[0]);
        // shou_zi_mu_map maps an idiom to the first letters of its syllables: b, m, d, z give
        // "bmdz".
        assertEquals("bmdz", SearchActivity.shou_zi_mu_map.get("本末倒置"));
        // xint_to_number gives an idiom's key in cheng_yu; 画蛇添足 was put under "2".
        assertEquals("2", SearchActivity.xint_to_number.get("画蛇添足"));

        ViewGroup menu = hub.findViewById(R.id.id_menulayout);
        Class<?>[] screens = {SearchActivity.class, ChengYuShiPin.class, AllChengYu.class, MoreChengYu.class,
                GuanZhuGuShi.class, AboutSoftware.class};
        for (int i = 0; i < screens.length; i++) {
            // Child i+1 of the menu layout opens screens[i]; child 0 is checked on its own below.
            menu.getChildAt(i + 1).performClick();
            assertEquals(screens[i], classOf(shadowOf(hub).getNextStartedActivity()));
        }
        menu.getChildAt(0).performClick();
        assertEquals(WelcomeActivity.class, classOf(shadowOf(hub).getNextStartedActivity()));
        // buttons and targets pair by index.
        int[] buttons = {R.id.cheng_yu_jie_long, R.id.han_zi_to_pin_yin, R.id.cheng_yu_ci_dian, R.id.fan_ti_zi,
                R.id.han_zi_zi_dian, R.id.title_btn};
        Class<?>[] targets = {WelcomeActivity.class, com.example.ml.real.hanzitopinyin.MainActivity.class,
                ChengYuStartActivity.class, com.example.ml.baidu.fantizi.StartActivity.class,
                HanYuZiDianStartActivity.class, DialogActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            hub.findViewById(buttons[i]).performClick();
            assertEquals(targets[i], classOf(shadowOf(hub).getNextStartedActivity()));
        }

        // DialogActivity is built on its own to check that its first row opens AboutUs.
        DialogActivity dialog = Robolectric.buildActivity(DialogActivity.class).setup().get();
        dialog.findViewById(R.id.llayout01).performClick();
        assertEquals(AboutUs.class, classOf(shadowOf(dialog).getNextStartedActivity()));
    }

    @Test
    public void onlineEntriesNeedANetwork() throws Exception {
        StartActivity hub = openHub();
        ConnectivityManager manager = (ConnectivityManager) hub.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, menu child 2, which opens ChengYuShiPin in the first test,
        // starts nothing and shows one toast.
        shadowOf(manager).setActiveNetworkInfo(null);
        ((ViewGroup) hub.findViewById(R.id.id_menulayout)).getChildAt(2).performClick();
        assertNull(shadowOf(hub).getNextStartedActivity());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void aSecondOpenKeepsTheSearchSuggestions() throws Exception {
        openHub();
        // Cloned so that the second hub's load cannot change the copy being compared.
        String[] first = StartActivity.auto_complete_array.clone();
        Robolectric.buildActivity(StartActivity.class).setup();
        // Same wait as in openHub, for the second hub's loading dialog.
        for (int i = 0; i < 3000 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertArrayEquals(first, SearchActivity.auto_complete_array);
        // A second load gives the same suggestions in the same order, with 守株待兔 second.
        assertEquals("守株待兔", SearchActivity.auto_complete_array[1]);
    }

    @Test
    public void aVolumeKeyLeavesTheHubOpenAndBackClosesIt() throws Exception {
        StartActivity hub = openHub();
        // A volume key leaves the hub running; Back finishes it.
        hub.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(hub.isFinishing());
        hub.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(hub.isFinishing());
    }
}
