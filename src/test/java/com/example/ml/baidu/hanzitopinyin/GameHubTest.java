/*
 * Robolectric tests for the WelcomeActivity hub. Each entry view's click starts one screen. A few
 * controls act in place instead: one entry shows a dialog, the more button shows a panel, and the
 * music button stores a flag in the "data" preferences. Back finishes the hub, while other keys do
 * not. Three extra entries stay hidden until the hub is opened a fourth time; each build in that
 * test counts as an open, so the test relies on state persisted between builds within the test.
 */
package com.example.ml.baidu.hanzitopinyin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import com.example.ertong_leyuan_fragment.ErTongLeYuan;
import com.example.superchengyu.ChengYuStartActivity;
import com.melvebex.chengyu.jielong.R;
import com.melvebex.chengyu.jielong.ui.ChengYuCuoZiQiangDa;
import com.melvebex.chengyu.jielong.ui.ChengYuPinYinQiangDa;
import com.melvebex.chengyu.jielong.ui.StageSelectActivity;
import com.melvebex.chengyu.jielong.ui.StageSelectWenZiActivity;
import com.melvebex.chengyu.jielong.ui.StageSelectXiaoChengYuActivity;
import com.priteria.superchengyu.HanYuZiDianStartActivity;
import com.zhy.sample_circlemenu.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameHubTest {

    @Test
    public void eachEntryOpensItsScreen() throws Exception {
        WelcomeActivity hub = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // entries and screens are parallel arrays: entry i must start screens[i]. cycd_layout and
        // cheng_yu_ci_dian both lead to ChengYuStartActivity, and the two MainActivity classes are
        // fully qualified because their simple names clash.
        int[] entries = {R.id.start_cheng_yu_pin_yin_qiang_da, R.id.start_cheng_yu_cuo_zi_qiang_da, R.id.start_cai_cheng_yu,
                R.id.start_xiao_cheng_yu, R.id.start_wen_zi_cai_cheng_yu, R.id.game_2048_layout, R.id.cycd_layout,
                R.id.cheng_yu_gu_shi, R.id.han_zi_to_pin_yin, R.id.cheng_yu_ci_dian, R.id.fan_ti_zi, R.id.han_zi_zi_dian,
                R.id.dong_hua_cheng_yu_gu_shi_layout};
        Class<?>[] screens = {ChengYuPinYinQiangDa.class, ChengYuCuoZiQiangDa.class, StageSelectActivity.class,
                StageSelectXiaoChengYuActivity.class, StageSelectWenZiActivity.class, tk.woppo.mgame.MainActivity.class,
                ChengYuStartActivity.class, StartActivity.class, com.example.ml.real.hanzitopinyin.MainActivity.class,
                ChengYuStartActivity.class, com.example.ml.baidu.fantizi.StartActivity.class,
                HanYuZiDianStartActivity.class, ErTongLeYuan.class};
        for (int i = 0; i < entries.length; i++) {
            hub.findViewById(entries[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each iteration reads only
            // the intent its own click started.
            assertEquals(screens[i].getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        }
        // This entry opens a dialog instead of an activity.
        hub.findViewById(R.id.start_cheng_yu_jie_long).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        hub.findViewById(R.id.more_button).performClick();
        assertEquals(View.VISIBLE, hub.findViewById(R.id.more_layout).getVisibility());
        // Tapping the overlay hides it as INVISIBLE, not GONE.
        hub.findViewById(R.id.transparent_view).performClick();
        assertEquals(View.INVISIBLE, hub.findViewById(R.id.transparent_view).getVisibility());
        hub.findViewById(R.id.change_music_button).performClick();
        // One toggle of the music button leaves 1 stored under whetheMusicIsOn.
        assertEquals(1, hub.getSharedPreferences("data", 0).getInt("whetheMusicIsOn", 0));
    }

    @Test
    public void backLeavesTheHubAndOtherKeysDoNot() {
        WelcomeActivity hub = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        hub.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertFalse(hub.isFinishing());
        hub.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(hub.isFinishing());
    }

    @Test
    public void theExtraEntriesShowFromTheFourthOpen() {
        int[] extras = {R.id.game_2048_layout, R.id.cycd_layout, R.id.ling_hong_bao_layout};
        // Opens 1 to 3 find all three extras INVISIBLE; the fourth open finds them VISIBLE.
        for (int open = 1; open <= 4; open++) {
            WelcomeActivity hub = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            for (int extra : extras) {
                assertEquals(open < 4 ? View.INVISIBLE : View.VISIBLE, hub.findViewById(extra).getVisibility());
            }
            if (open == 4) {
                // On the fourth open, confirming the red-packet dialog copies a code to the
                // clipboard. The app named in the toast is not installed under Robolectric, so the
                // toast asks to install it.
                hub.findViewById(R.id.ling_hong_bao_layout).performClick();
                ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
                ClipboardManager clipboard = (ClipboardManager) hub.getSystemService(Context.CLIPBOARD_SERVICE);
                assertEquals("0000000", clipboard.getText().toString());
                assertEquals("请先安装支付宝！", ShadowToast.getTextOfLatestToast());
            }
        }
    }
}
