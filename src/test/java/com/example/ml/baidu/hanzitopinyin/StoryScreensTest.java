/*
 * Robolectric tests for the idiom story screens. They cover searching, the story pager, following
 * and unfollowing, copying and sharing, video playback, read-aloud audio and the more-functions
 * list. Most tests call StoryHubTest.openHub before building a screen. Screens and tests then
 * share StartActivity's static guanZhuStringHandle, which holds the follow string, and the "data"
 * preferences, where a list click stores the picked index (whichXingSelect,
 * whichXingSelectGuanZhu) for the next screen to read. Expected texts come from
 * StoryHubTest.CHENG_YU, in which 守株待兔 has stored index 1 and shows as 2/5 of five idioms.
 */
package com.example.ml.baidu.hanzitopinyin;

import static com.zhy.sample_circlemenu.StoryHubTest.CHENG_YU;
import static com.zhy.sample_circlemenu.StoryHubTest.openHub;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;
import android.widget.VideoView;

import com.example.ertong_leyuan_fragment.ErTongLeYuan;
import com.example.ertong_leyuan_fragment.ErTongLeYuanNew;
import com.example.ml.data.prepare.ChengYuData;
import com.example.ml.data.prepare.ChengYuShiPinData;
import com.example.ml.data.prepare.GetChengYuGuShiShowData;
import com.example.ml.data.prepare.GuanZhuStringHandle;
import com.jfeinstein.jazzyviewpager.JazzyViewPager;
import com.melvebex.chengyu.jielong.R;
import com.zhy.sample_circlemenu.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StoryScreensTest {

    /**
     * Reads and removes the next started intent and resolves its component to a Class, so tests
     * can compare it with class literals.
     */
    static Class<?> next(Activity activity) throws ClassNotFoundException {
        return Class.forName(shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * These toasts use a custom view, so the message is read from its button_str_show text.
     */
    static String toast() {
        return text(ShadowToast.getLatestToast().getView(), R.id.button_str_show);
    }

    /**
     * Runs pending main-looper work so the pager has built its pages, then asks the pager for the
     * page view of its current item.
     */
    static View page(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        JazzyViewPager pager = activity.findViewById(R.id.viewPager);
        return pager.findViewFromObject(pager.getCurrentItem());
    }

    static SharedPreferences data(Activity activity) {
        return activity.getSharedPreferences("data", 0);
    }

    /**
     * Makes the shadow ConnectivityManager report a connected Wi-Fi network, so the play button
     * opens the player without the warning.
     */
    static void wifi(Activity activity) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @Test
    public void searchAStoryOpenItFollowItAndFindItInTheFollowedList() throws Exception {
        openHub();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.edit_search)).setText("守株");
        ListView results = search.findViewById(R.id.zhang_jie);
        assertEquals(View.VISIBLE, results.getVisibility());
        // Searching 守株 leaves one result. Clicking it stores 1 under whichXingSelect and opens the
        // story screen, which reads that index.
        assertEquals(1, results.getAdapter().getCount());
        shadowOf(results).performItemClick(0);
        assertEquals(ShowJieShiBaiJiaXing.class, next(search));
        assertEquals(1, data(search).getInt("whichXingSelect", -1));

        ShowJieShiBaiJiaXing story = Robolectric.buildActivity(ShowJieShiBaiJiaXing.class).setup().get();
        View page = page(story);
        // The page shows the current idiom between its neighbours 本末倒置 and 画蛇添足, and its position
        // as "2/5", which matches stored index 1.
        assertEquals("守株待兔", text(page, R.id.xing_current));
        assertEquals("本末倒置", text(page, R.id.xing_left));
        assertEquals("画蛇添足", text(page, R.id.xing_right));
        assertEquals("shǒu zhū dài tù", text(page, R.id.xungensuzu));
        assertEquals(CHENG_YU[0][2], text(page, R.id.qianxifenbu));
        assertEquals(CHENG_YU[0][3], text(page, R.id.tanghao));
        assertEquals("成语:   守株待兔      2/5", text(page, R.id.xing_shi_pai_xu_show));
        // Following shows a custom toast and adds the idiom to the follow string that the followed
        // list reads.
        page.findViewById(R.id.guan_zhu_button).performClick();
        assertEquals("您添加了成语:  守株待兔  的关注", toast());

        GuanZhuGuShi followed = Robolectric.buildActivity(GuanZhuGuShi.class).setup().get();
        ListView rows = followed.findViewById(R.id.gview);
        // Exactly one followed row, and the no-follows prompt stays hidden.
        assertEquals(1, rows.getAdapter().getCount());
        assertEquals(View.INVISIBLE, followed.findViewById(R.id.no_attention_prompt).getVisibility());
        shadowOf(rows).performItemClick(0);
        assertEquals(ShowJieShiBaiJiaXingGuanZhu.class, next(followed));
        ShowJieShiBaiJiaXingGuanZhu followedStory = Robolectric.buildActivity(ShowJieShiBaiJiaXingGuanZhu.class).setup().get();
        page = page(followedStory);
        assertEquals("守株待兔", text(page, R.id.xing_current));
        // Unfollowing the only followed idiom empties the follow string and hides the pager, since
        // nothing remains to show.
        page.findViewById(R.id.guan_zhu_button).performClick();
        assertEquals("", StartActivity.guanZhuStringHandle.getGuanZhuXingString());
        assertEquals(View.INVISIBLE, followedStory.findViewById(R.id.viewPager).getVisibility());
    }

    @Test
    public void storyPageCopiesSharesAndPlaysItsVideo() throws Exception {
        openHub();
        // Registers a video for 守株待兔 in the static maps: video number "1" maps to the name, the
        // name maps to its URL, and StartActivity's map leads from the name back to the number.
        // Index 1 is then selected directly instead of through a list click.
        ChengYuShiPinData.cheng_yu_shi_pin.put("1", "守株待兔");
        ChengYuShiPinData.cheng_yu_shi_pin_address.put("守株待兔", "http://video.example/1.mp4");
        StartActivity.xint_to_number_shi_pin.put("守株待兔", "1");
        RuntimeEnvironment.getApplication().getSharedPreferences("data", 0).edit().putInt("whichXingSelect", 1).commit();
        ShowJieShiBaiJiaXing story = Robolectric.buildActivity(ShowJieShiBaiJiaXing.class).setup().get();
        View page = page(story);

        page.findViewById(R.id.button_copy).performClick();
        // Copy and share use one text: the name, then pinyin, explanation and story lines under
        // Chinese labels.
        String information = "守株待兔\n拼音：shǒu zhū dài tù\n解释：" + CHENG_YU[0][2] + "\n故事：" + CHENG_YU[0][3];
        assertEquals(information, ((ClipboardManager) story.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        page.findViewById(R.id.button_share).performClick();
        Intent chooser = shadowOf(story).getNextStartedActivity();
        // Share starts a chooser whose wrapped EXTRA_INTENT carries that text as EXTRA_TEXT.
        assertEquals(information, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // on mobile data a warning comes first; its continue button opens the player
        assertEquals(View.VISIBLE, page.findViewById(R.id.button_play).getVisibility());
        page.findViewById(R.id.button_play).performClick();
        Dialog warning = ShadowDialog.getLatestDialog();
        // Continuing past the warning opens ShiPinPlay and stores video number 1 under
        // whichShiPinSelect.
        warning.findViewById(R.id.close_button).performClick();
        assertEquals(ShiPinPlay.class, next(story));
        assertEquals(1, data(story).getInt("whichShiPinSelect", 0));
        wifi(story);
        // With Wi-Fi set, the same button opens the player directly.
        page.findViewById(R.id.button_play).performClick();
        assertEquals(ShiPinPlay.class, next(story));

        ShiPinPlay player = Robolectric.buildActivity(ShiPinPlay.class).setup().get();
        // The first child of the player's content root is its VideoView, whose URI is the address
        // registered above.
        VideoView video = (VideoView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://video.example/1.mp4", shadowOf(video).getVideoURIString());

        // Tapping the right neighbour moves the pager to 画蛇添足; page(story) is read again because
        // the current page view changed.
        page.findViewById(R.id.xing_right).performClick();
        assertEquals("画蛇添足", text(page(story), R.id.xing_current));
        ViewGroup videos = page(story).findViewById(R.id.geng_duo_shi_pin_layout);
        // The last row of the more-videos list has two halves: left opens ErTongLeYuan with kind
        // 12 stored under WHICH_KIND_SHI_PIN, and right opens ErTongLeYuanNew.
        View lastRow = videos.getChildAt(videos.getChildCount() - 1);
        lastRow.findViewById(R.id.left_layout).performClick();
        assertEquals(ErTongLeYuan.class, next(story));
        assertEquals(12, data(story).getInt(ErTongLeYuan.WHICH_KIND_SHI_PIN, 0));
        lastRow.findViewById(R.id.right_layout).performClick();
        assertEquals(ErTongLeYuanNew.class, next(story));
    }

    @Test
    public void twoFollowedStoriesEachActOnTheOneShown() throws Exception {
        openHub();
        // The follow string wraps each idiom in '0' characters, so it holds two follows here.
        // GuanZhuGuShi is built and dropped so its setup runs before the followed-story screen
        // opens.
        StartActivity.guanZhuStringHandle.saveGuanZhuXingString("0守株待兔00画蛇添足0");
        Robolectric.buildActivity(GuanZhuGuShi.class).setup();
        ShowJieShiBaiJiaXingGuanZhu followed = Robolectric.buildActivity(ShowJieShiBaiJiaXingGuanZhu.class).setup().get();
        View page = page(followed);
        assertEquals("守株待兔", text(page, R.id.xing_current));
        page.findViewById(R.id.guan_zhu_button).performClick();
        // Unfollowing on the shown page removes only 守株待兔 and leaves "0画蛇添足0".
        assertEquals("0画蛇添足0", StartActivity.guanZhuStringHandle.getGuanZhuXingString());
    }

    @Test
    public void twoFollowedStoriesOpenTheOnePickedInTheSearch() throws Exception {
        openHub();
        StartActivity.guanZhuStringHandle.saveGuanZhuXingString("0守株待兔00画蛇添足0");
        Robolectric.buildActivity(GuanZhuGuShi.class).setup();
        // whichXingSelectGuanZhu 1 opens the second followed idiom, 画蛇添足.
        RuntimeEnvironment.getApplication().getSharedPreferences("data", 0).edit().putInt("whichXingSelectGuanZhu", 1).commit();
        ShowJieShiBaiJiaXingGuanZhu followed = Robolectric.buildActivity(ShowJieShiBaiJiaXingGuanZhu.class).setup().get();
        assertEquals("画蛇添足", text(page(followed), R.id.xing_current));
        // the user taps the first suggestion of the search box's drop-down list
        MultiAutoCompleteTextView search = followed.findViewById(R.id.auto_complete);
        // The item listener needs a parent AdapterView and a row view, so a ListView over the
        // box's adapter supplies the parent and the first suggestion's view.
        ListView suggestions = new ListView(followed);
        suggestions.setAdapter(search.getAdapter());
        View first = search.getAdapter().getView(0, null, suggestions);
        search.getOnItemClickListener().onItemClick(suggestions, first, 0, 0);
        // The first suggestion is 守株待兔, and picking it moves the pager there.
        assertEquals("守株待兔", text(page(followed), R.id.xing_current));
    }

    @Test
    public void anIdiomFollowedOnTheSortPageIsListedAndCanBeUnfollowed() throws Exception {
        StartActivity hub = openHub();
        StartActivity.guanZhuStringHandle.saveGuanZhuXingString("0守株待兔0");
        data(hub).edit().putString("whetherAttentionString", "00000").commit();
        // A LinearLayout wraps the inflated story layout so extra TextViews with the needed ids
        // can be added beside it.
        LinearLayout page = new LinearLayout(hub);
        page.addView(LayoutInflater.from(hub).inflate(R.layout.chengyugushi_single_xing_jieshi, null));
        // the sort page's two fields that the story layout does not hold
        for (int id : new int[] {R.id.junwang, R.id.lishimingren}) {
            TextView field = new TextView(hub);
            field.setId(id);
            page.addView(field);
        }
        // The sort map's position 0 is 画蛇添足. It is cleared in finally so the static map holds no
        // leftover entry for other tests.
        AllChengYu.map_xing_pai_xu.put("0", "画蛇添足");
        try {
            GetChengYuGuShiShowData.getPaiXuSinglePager(page, 0, hub);
        } finally {
            AllChengYu.map_xing_pai_xu.clear();
        }
        // The first click follows 画蛇添足 as a second entry after 守株待兔; the second click unfollows it
        // and restores the original string.
        page.findViewById(R.id.guan_zhu_button).performClick();
        assertEquals("{0=守株待兔, 1=画蛇添足}",
                GuanZhuStringHandle.getGuanZhuMap(StartActivity.guanZhuStringHandle.getGuanZhuXingString()).toString());
        page.findViewById(R.id.guan_zhu_button).performClick();
        assertEquals("0守株待兔0", StartActivity.guanZhuStringHandle.getGuanZhuXingString());
    }

    @Test
    public void readAloudReleasesEachPlayerItIsDoneWith() throws Exception {
        // Every media source reports a 1000 ms duration and no preparation delay, so playback
        // completes within the 1500 ms idled below.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ActivityController<BaiJiaXingLangDu> screen = Robolectric.buildActivity(BaiJiaXingLangDu.class).setup();
        // mp is private and is read by reflection to see which MediaPlayer instance is current.
        Field player = BaiJiaXingLangDu.class.getDeclaredField("mp");
        player.setAccessible(true);
        MediaPlayer first = (MediaPlayer) player.get(screen.get());
        // the reading plays to its end: a fresh player takes over
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        MediaPlayer second = (MediaPlayer) player.get(screen.get());
        // On completion the old player is released (END) and a new one is prepared; tearing the
        // activity down releases the new one too.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(second).getState());
        screen.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(second).getState());
    }

    @Test
    public void allStoriesListsEveryIdiomWithItsPinyin() throws Exception {
        openHub();
        AllChengYu all = Robolectric.buildActivity(AllChengYu.class).setup().get();
        ListView rows = all.findViewById(R.id.gview);
        assertEquals(5, rows.getAdapter().getCount());
        View row = rows.getAdapter().getView(4, null, rows);
        // Five idioms are listed, and row 4 shows 力 with pinyin lì in its 05 slots. Row 2's
        // layout04 is GONE, so slot visibility varies from row to row.
        assertEquals("力", text(row, R.id.hanzi05));
        assertEquals("lì", text(row, R.id.pinyin05));
        assertEquals(View.GONE, rows.getAdapter().getView(2, null, rows).findViewById(R.id.layout04).getVisibility());
        // Clicking row 3 stores 3 under whichXingSelect for the story screen.
        shadowOf(rows).performItemClick(3);
        assertEquals(ShowJieShiBaiJiaXing.class, next(all));
        assertEquals(3, data(all).getInt("whichXingSelect", -1));
    }

    @Test
    public void storyVideosListTheVideoIdiomsAndPlayThePickedOne() throws Exception {
        openHub();
        ChengYuShiPinData.cheng_yu_shi_pin.put("1", "守株待兔");
        ChengYuShiPinData.cheng_yu_shi_pin.put("2", "刻舟求剑");
        // This pinyin value separates syllables with 马; the row shows the fourth part, jiàn, under
        // pinyin03.
        ChengYuShiPinData.cheng_yu_shi_pin_pin_yin.put("刻舟求剑", "kè马zhōu马qiú马jiàn");
        ChengYuShiPinData.cheng_yu_shi_pin_address.put("刻舟求剑", "http://video.example/2.mp4");
        ChengYuShiPin videos = Robolectric.buildActivity(ChengYuShiPin.class).setup().get();
        ListView rows = videos.findViewById(R.id.gview);
        // Two rows, and row 1 is 刻舟求剑, the entry keyed "2".
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals("jiàn", text(rows.getAdapter().getView(1, null, rows), R.id.pinyin03));
        // Clicking it opens the player, which plays that idiom's registered address and uses its
        // name as the window title.
        shadowOf(rows).performItemClick(1);
        assertEquals(ShiPinPlay.class, next(videos));
        ShiPinPlay player = Robolectric.buildActivity(ShiPinPlay.class).setup().get();
        VideoView video = (VideoView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://video.example/2.mp4", shadowOf(video).getVideoURIString());
        assertEquals("刻舟求剑", player.getTitle().toString());
    }

    @Test
    public void moreFunctionRowsOpenTheirScreens() throws Exception {
        openHub();
        MoreFunctionActivity more = Robolectric.buildActivity(MoreFunctionActivity.class).setup().get();
        ListView rows = more.findViewById(R.id.zhang_jie);
        // screens matches the first six rows in order. The null slot marks the row that fires an
        // ACTION_CHOOSER intent rather than opening a screen.
        Class<?>[] screens = {AllChengYu.class, GuanZhuGuShi.class, MoreChengYu.class, ChengYuZhiShi.class, null, AboutUs.class};
        for (int i = 0; i < screens.length; i++) {
            View row = rows.getAdapter().getView(i, null, rows);
            // Each row is built with getView and clicked through its inner zhang_jie_layout view.
            row.findViewById(R.id.zhang_jie_layout).performClick();
            Intent started = shadowOf(more).getNextStartedActivity();
            if (screens[i] == null) {
                assertEquals(Intent.ACTION_CHOOSER, started.getAction());
            } else {
                assertEquals(screens[i].getName(), started.getComponent().getClassName());
            }
        }
    }

    @Test
    public void searchChengYuPanelCloseHidesThePanelAndStays() throws Exception {
        openHub();
        SearchChengYu search = Robolectric.buildActivity(SearchChengYu.class).setup().get();
        search.findViewById(R.id.button_search).performClick();
        // The search button shows the auto_layout panel; its close button only hides it
        // (INVISIBLE) and leaves the activity running.
        assertEquals(View.VISIBLE, search.findViewById(R.id.auto_layout).getVisibility());
        search.findViewById(R.id.auto_layout_close).performClick();
        assertEquals(View.INVISIBLE, search.findViewById(R.id.auto_layout).getVisibility());
        assertFalse(search.isFinishing());
    }

    @Test
    public void searchChengYuFiltersAndOpensTheReadAloudPage() throws Exception {
        openHub();
        SearchChengYu search = Robolectric.buildActivity(SearchChengYu.class).setup().get();
        ListView rows = search.findViewById(R.id.gview);
        assertEquals(5, rows.getAdapter().getCount());
        ((EditText) search.findViewById(R.id.auto_complete)).setText("*足");
        // The filter "*足" leaves one row. Clicking it stores index 2, the position of 画蛇添足 next to
        // 守株待兔.
        assertEquals(1, rows.getAdapter().getCount());
        shadowOf(rows).performItemClick(0);
        assertEquals(ShowJieShiBaiJiaXing.class, next(search));
        assertEquals(2, data(search).getInt("whichXingSelect", -1));

        search.findViewById(R.id.button_play).performClick();
        // The play button opens the read-aloud screen.
        assertEquals(BaiJiaXingLangDu.class, next(search));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        BaiJiaXingLangDu langDu = Robolectric.buildActivity(BaiJiaXingLangDu.class).setup().get();
        Button head = langDu.findViewById(R.id.button_head);
        // play_pause toggles playback, and the head button's label shows the state: paused, then
        // reading again.
        langDu.findViewById(R.id.play_pause).performClick();
        assertEquals("暂 停 中", head.getText().toString());
        langDu.findViewById(R.id.play_pause).performClick();
        assertEquals("朗 读 中", head.getText().toString());
        // the read-aloud text is not in the project: the position list is empty
        langDu.findViewById(R.id.play_location_select).performClick();
        // The position picker is an AlertDialog list, and it holds no rows.
        assertEquals(0, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount());
    }
}
