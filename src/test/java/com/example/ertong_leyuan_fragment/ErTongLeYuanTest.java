/*
 * Robolectric tests for the children's park screens: each writes a kind number to the "data"
 * preferences, starts ErTongLeYuan or ErTongLeYuanNew, and checks which tab and pager page are
 * shown, what is stored back, the offline toast, and the fable list's start of VideoViewDemo.
 */
package com.example.ertong_leyuan_fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.example.datenew.YuYanGuShiData;
import com.jakewharton.disklrucache.DiskLruCache;
import com.melvebex.corporation.superchengyucidian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import io.vov.vitamio.demo.VideoViewDemo;

@RunWith(RobolectricTestRunner.class)
public class ErTongLeYuanTest {

    /**
     * The same preferences file the activities read, so values written here must be committed
     * before the activity is built.
     */
    private static SharedPreferences data() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE);
    }

    private static ViewPager shownPager(ErTongLeYuan activity, int pagerId) {
        // Runs pending main-thread work before the pager is looked up and required to be visible.
        ShadowLooper.idleMainLooper();
        ViewPager pager = activity.findViewById(pagerId);
        assertTrue(pager.isShown());
        return pager;
    }

    @Test
    public void storedKindOpensItsTabOnItsList() {
        // Kind 7 is expected to open the ren_zhi pager on its 学汉字 page and to store 2 under
        // SHI_PIN_MODEL.
        data().edit().putInt(ErTongLeYuan.WHICH_KIND_SHI_PIN, 7).commit();
        ErTongLeYuan activity = Robolectric.buildActivity(ErTongLeYuan.class).setup().get();
        ViewPager pager = shownPager(activity, R.id.ren_zhi_pager);
        assertEquals("学汉字", pager.getAdapter().getPageTitle(pager.getCurrentItem()));
        assertEquals(2, data().getInt(ErTongLeYuan.SHI_PIN_MODEL, -1));

        // Kind 13 opens the gu_shi pager on its 成语故事 page.
        data().edit().putInt(ErTongLeYuan.WHICH_KIND_SHI_PIN, 13).commit();
        activity = Robolectric.buildActivity(ErTongLeYuan.class).setup().get();
        pager = shownPager(activity, R.id.gu_shi_pager);
        assertEquals("成语故事", pager.getAdapter().getPageTitle(pager.getCurrentItem()));

        // Another tab opens on its first list; the tab shown before is hidden.
        activity.findViewById(R.id.news_layout).performClick();
        pager = shownPager(activity, R.id.er_ge_pager);
        assertEquals(0, pager.getCurrentItem());
        assertFalse(activity.findViewById(R.id.gu_shi_pager).isShown());
        // The first commit holds no 经典儿歌 episodes: the list is there and empty.
        Fragment list = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.er_ge_pager + ":0");
        assertEquals(0, ((ListView) list.getView().findViewById(R.id.gridView)).getAdapter().getCount());
    }

    @Test
    public void aRecreatedParkShowsOneTabAndKeepsItsDiskCache() {
        data().edit().putInt(ErTongLeYuan.WHICH_KIND_SHI_PIN, 1).commit();
        ActivityController<ErTongLeYuan> controller = Robolectric.buildActivity(ErTongLeYuan.class).setup();
        // The static cache is kept to check that recreation reuses the same instance.
        DiskLruCache cache = ErTongLeYuan.mDiskLruCache;
        assertNotNull(cache);
        controller.get().findViewById(R.id.news_layout).performClick();
        ShadowLooper.idleMainLooper();
        // Recreated after switching to the news tab; with kind 1 still stored it is expected to
        // show guo_xue_pager again, with exactly one child of content visible.
        controller.recreate();
        shownPager(controller.get(), R.id.guo_xue_pager);
        ViewGroup content = controller.get().findViewById(R.id.content);
        int shown = 0;
        for (int i = 0; i < content.getChildCount(); i++) {
            shown += content.getChildAt(i).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        assertEquals(1, shown);
        assertSame(cache, ErTongLeYuan.mDiskLruCache);
    }

    @Test
    public void withoutNetworkTheParkStillOpensAndSaysSo() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline to the activity.
        shadowOf(manager).setActiveNetworkInfo(null);
        data().edit().putInt(ErTongLeYuan.WHICH_KIND_SHI_PIN, 1).commit();
        ErTongLeYuan activity = Robolectric.buildActivity(ErTongLeYuan.class).setup().get();
        // The toast uses a custom view, so its text is read from button_str_show.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.button_str_show);
        assertEquals("手机没有网络，请连接网络!", toast.getText().toString());
        assertEquals("三字经", shownPager(activity, R.id.guo_xue_pager).getAdapter().getPageTitle(0));
    }

    @Test
    public void newParkShowsTheFablesAndPlaysOne() {
        ErTongLeYuanNew activity = Robolectric.buildActivity(ErTongLeYuanNew.class).setup().get();
        ShadowLooper.idleMainLooper();
        ListView list = activity.findViewById(R.id.gridView);
        // Two fables per row, rounded up: 7 names would give 4 rows.
        assertEquals((YuYanGuShiData.pinyin_name.size() + 1) / 2, list.getAdapter().getCount());
        list.getChildAt(1).findViewById(R.id.image_1).performClick();
        Dialog warning = ShadowDialog.getLatestDialog();
        // The dialog shown on tapping a fable is closed before the started activity is checked.
        warning.findViewById(R.id.close_button).performClick();
        assertEquals(VideoViewDemo.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("寓言故事", data().getString(VideoViewDemo.WHICH_GU_SHI_SELECT, ""));
        // The second row's image_1 is expected to store index 3.
        assertEquals(3, data().getInt(VideoViewDemo.WHICH_Shi_PIN_SELECT, 0));

        // The exit button is expected to finish the activity.
        activity.findViewById(R.id.exit_app).performClick();
        assertTrue(activity.isFinishing());
    }
}
