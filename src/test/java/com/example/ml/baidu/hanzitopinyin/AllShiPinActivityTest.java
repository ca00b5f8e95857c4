/*
 * Robolectric tests for the video category screen. The category name stored under
 * AllShiPinActivity.SHI_PIN_LEI_XING in the "data" preferences picks which ViewPager tab opens.
 * Each tab's fragment holds a ListView of episode rows with thumbnail buttons, and a thumbnail
 * click shows a data-use warning whose continue button starts VideoViewDemo. The package-visible
 * helpers shownList and playEpisode walk that path, and shownList idles the main looper so pending
 * fragment work finishes first. One test points the static image prefix at a local HTTP server to
 * check that a thumbnail loads from the URL held in its tag.
 */
package com.example.ml.baidu.hanzitopinyin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.VideoView;

import com.example.datenew.LiWengDuiYunData;
import com.melvebex.chengyu.jielong.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.util.Base64;

import io.vov.vitamio.demo.VideoViewDemo;

@RunWith(RobolectricTestRunner.class)
public class AllShiPinActivityTest {

    private static SharedPreferences data() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE);
    }

    /**
     * Looks up the current page's fragment by the tag format the support FragmentPagerAdapter
     * gives its pages, "android:switcher:<pager id>:<position>", and returns its list. Without the
     * idle the fragment may not be committed yet, and findFragmentByTag would return null.
     */
    static ListView shownList(FragmentActivity activity, ViewPager vp) {
        ShadowLooper.idleMainLooper();
        return (ListView) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + vp.getId() + ":" + vp.getCurrentItem())
                .getView().findViewById(R.id.gridView);
    }

    /** Taps an episode's thumbnail and confirms the data-use warning; returns the player's VideoView. */
    static VideoView playEpisode(FragmentActivity activity, ImageButton thumbnail) {
        thumbnail.performClick();
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        // close_button is the warning's continue action here; closingTheWarningPlaysNothing uses
        // about_us to dismiss the warning instead.
        warning.findViewById(R.id.close_button).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoViewDemo.class.getName(), play.getComponent().getClassName());
        // The captured intent is replayed into a real VideoViewDemo build so the test can read the
        // path the player set on surface_view.
        return Robolectric.buildActivity(VideoViewDemo.class, play).setup().get().findViewById(R.id.surface_view);
    }

    @Test
    public void storedCategoryOpensItsTabWithThumbnailsAndAConfirmedEpisodePlays() throws Exception {
        // The same bytes are sent for every request; only the status code varies by path.
        byte[] png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");
        // Port 0 lets the OS choose a free port, which is read back after start to build the
        // prefix.
        HttpServer images = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        images.createContext("/", exchange -> {
            // Only paths ending in /2.jpg get 200 and every other path gets 404, so a drawable on
            // the second thumbnail shows it fetched its own URL.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().endsWith("/2.jpg") ? 200 : 404, png.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(png);
            }
        });
        images.start();
        // The static prefix is swapped for the local server and restored in finally, so later
        // tests see the original value.
        String tuPianQian = LiWengDuiYunData.tu_pian_qian;
        LiWengDuiYunData.tu_pian_qian = "http://127.0.0.1:" + images.getAddress().getPort() + "/";
        try {
            data().edit().putString(AllShiPinActivity.SHI_PIN_LEI_XING, "笠翁对韵").commit();
            AllShiPinActivity activity = Robolectric.buildActivity(AllShiPinActivity.class).setup().get();
            ViewPager vp = activity.findViewById(R.id.vp);
            assertEquals("笠翁对韵", vp.getAdapter().getPageTitle(vp.getCurrentItem()));
            ListView list = shownList(activity, vp);
            // The 笠翁对韵 tab lists 15 rows, and the first row's image_2 button carries its full
            // image URL as its tag.
            assertEquals(15, list.getAdapter().getCount());
            ImageButton second = list.getChildAt(0).findViewById(R.id.image_2);
            assertEquals(LiWengDuiYunData.tu_pian_qian + "2.jpg", second.getTag());
            // The image loads asynchronously, so the loop polls up to 100 times, 50 ms apart
            // (about 5 seconds), idling the main looper each time so the posted result reaches the
            // button.
            for (int i = 0; i < 100 && second.getDrawable() == null; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertNotNull(second.getDrawable());

            VideoView video = playEpisode(activity, second);
            // Playing the second episode stores 2 as the selected index. The player's path is the
            // video prefix plus the URL-encoded pinyin name keyed "2".
            assertEquals(2, data().getInt(VideoViewDemo.WHICH_Shi_PIN_SELECT, 0));
            assertEquals(LiWengDuiYunData.shi_pin_qian + URLEncoder.encode((String) LiWengDuiYunData.pinyin_name.get("2"), "UTF-8"),
                    shadowOf(video).getVideoPath());
        } finally {
            LiWengDuiYunData.tu_pian_qian = tuPianQian;
            images.stop(0);
        }
    }

    @Test
    public void closingTheWarningPlaysNothing() {
        data().edit().putString(AllShiPinActivity.SHI_PIN_LEI_XING, "寓言故事").commit();
        AllShiPinActivity activity = Robolectric.buildActivity(AllShiPinActivity.class).setup().get();
        ListView list = shownList(activity, (ViewPager) activity.findViewById(R.id.vp));
        list.getChildAt(0).findViewById(R.id.image_1).performClick();
        Dialog warning = ShadowDialog.getLatestDialog();
        // Dismissing the warning through about_us hides it and starts no activity.
        warning.findViewById(R.id.about_us).performClick();
        assertFalse(warning.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void everyTabWithEpisodesPlaysUnderACategoryThePlayerKnows() {
        // A category name that matches no tab.
        data().edit().putString(AllShiPinActivity.SHI_PIN_LEI_XING, "没有这个").commit();
        AllShiPinActivity activity = Robolectric.buildActivity(AllShiPinActivity.class).setup().get();
        ViewPager vp = activity.findViewById(R.id.vp);
        // An unknown name opens the first tab; the first commit holds no 三字经 episodes, so its list is empty.
        assertEquals(0, vp.getCurrentItem());
        assertEquals(0, shownList(activity, vp).getAdapter().getCount());
        int played = 0;
        for (int tab = 1; tab < vp.getAdapter().getCount(); tab++) {
            vp.setCurrentItem(tab);
            ListView list = shownList(activity, vp);
            if (list.getAdapter().getCount() == 0) {
                continue;
            }
            String path = shadowOf(playEpisode(activity, (ImageButton) list.getChildAt(0).findViewById(R.id.image_1))).getVideoPath();
            assertTrue(vp.getAdapter().getPageTitle(tab) + " -> " + path, path != null && path.startsWith("http://"));
            played++;
        }
        // Twenty tabs after the first have episodes.
        assertEquals(20, played);
    }
}
