/*
 * Runs the idiom dictionary's start, search, detail and followed-list screens against a local
 * DictionaryServer that one class-wide setup starts and one teardown stops. GetJson.SERVICE is
 * pointed at it for the whole class. Tests seed the static word list through ChengYuData.cheng_yu
 * and share state through the "data" preferences and the static maps of the screens. Because
 * search screens query the service on other threads, waitFor idles the main looper until their
 * results arrive. Robolectric only records started screens, so tests that need a second screen
 * build it themselves.
 */
package com.example.superchengyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.dada.ChengYuData;
import com.example.ertong_leyuan_fragment.ErTongLeYuan;
import com.example.ertong_leyuan_fragment.ErTongLeYuanNew;
import com.example.mali.util.GetJson;
import com.example.superchengyu.fragment.ChengYuSearchResultFragment;
import com.melvebex.corporation.superchengyucidian.R;
import com.priteria.superchengyu.BaiDuChengYu;
import com.priteria.superchengyu.ChengYuGuShiActivity;

import dictionary.DictionaryServer;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.util.function.BooleanSupplier;

/** The idiom dictionary's screens, run as a user would, against the replacement dictionary service on a free port. */
@RunWith(RobolectricTestRunner.class)
public class ChengYuDictionaryTest {
    /**
     * Read once when the class loads, so stopServer can restore the real address for later test
     * classes.
     */
    private static final String SERVICE = GetJson.SERVICE;
    private static DictionaryServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system choose the port, which is then read back from getAddress after
        // binding.
        server = new DictionaryServer(0);
        GetJson.SERVICE = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    @AfterClass
    public static void stopServer() {
        // Restoring SERVICE keeps the local address from leaking into other test classes.
        server.stop();
        GetJson.SERVICE = SERVICE;
    }

    @Before
    public void start() {
        // the program always passes the start screen, which loads the (empty) word list
        Robolectric.buildActivity(ChengYuStartActivity.class).setup();
    }

    @After
    public void forgetWordList() {
        // These maps are static and survive between tests, so without clearing them one test's
        // words would show up in the next.
        ChengYuData.cheng_yu.clear();
        ChengYuStartActivity.chengyu_to_number.clear();
    }

    /**
     * The same preferences file the screens read and write, such as whichChengYuSelect and
     * searchText.
     */
    private static SharedPreferences data() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE);
    }

    /** Runs the main looper until the condition holds (the screens ask the service off the main thread). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 20 ms, about four seconds, idling the main looper after each sleep
        // so results posted from worker threads get applied.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Fails the test when the condition still does not hold after the last round.
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Pops the next recorded intent and fails both on a wrong target and, through a null intent,
     * when nothing was started.
     */
    private static Intent started(Activity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Builds the row view fresh from the adapter, without a recycled view, and returns its text
     * view; tests click that view to trigger the row's action.
     */
    private static TextView row(ListView list, int position) {
        return (TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.chenyu_history);
    }

    /**
     * Each result page is a fragment whose list has the gridView id.
     */
    private static ListView page(Fragment fragment) {
        return (ListView) fragment.getView().findViewById(R.id.gridView);
    }

    @Test
    public void startLoadsTheWordListAndOpensSearchFollowedVideosAndPark() {
        // The keys run from 1 without gaps, which the start screen expects.
        ChengYuData.cheng_yu.put("1", "百发百中");
        ChengYuData.cheng_yu.put("2", "守株待兔");
        ChengYuStartActivity activity = Robolectric.buildActivity(ChengYuStartActivity.class).setup().get();
        // Two words give two autocomplete entries, and the reverse map takes each idiom back to
        // its key.
        assertEquals(2, ChengYuStartActivity.auto_complete.getAdapter().getCount());
        assertEquals("2", ChengYuStartActivity.chengyu_to_number.get("守株待兔"));

        // After this click the preferences hold 百发百中, the entry stored under key 1.
        activity.findViewById(R.id.auto_complete).performClick();
        started(activity, ChengYuSearchActivity.class);
        assertEquals("百发百中", data().getString("whichChengYuSelect", ""));
        activity.findViewById(R.id.button_guanzhu_layout).performClick();
        started(activity, ChengYuGuanZhuActivity.class);
        activity.findViewById(R.id.button_shipin_layout).performClick();
        started(activity, ChengYuGuShiActivity.class);
        // The video button stores kind 13.
        assertEquals(13, data().getInt(ErTongLeYuan.WHICH_KIND_SHI_PIN, 0));
        // Clearing the preferences shows that the 13 read after the icon tap was written by that
        // tap and not left over from the video button.
        data().edit().clear().commit();
        activity.findViewById(R.id.corp_icon).performClick();
        started(activity, ErTongLeYuan.class);
        assertEquals(13, data().getInt(ErTongLeYuan.WHICH_KIND_SHI_PIN, 0));
    }

    @Test
    public void startReportsAMissingNumberOfTheWordList() {
        // Key 2 is skipped, so the start screen reports the missing number 2 in a toast.
        ChengYuData.cheng_yu.put("1", "百发百中");
        ChengYuData.cheng_yu.put("3", "守株待兔");
        Robolectric.buildActivity(ChengYuStartActivity.class).setup();
        assertEquals("有问题的行    =======   2", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void typingSearchesTheServiceIntoFourPagesAndTheHistory() throws Exception {
        ChengYuSearchActivity activity = Robolectric.buildActivity(ChengYuSearchActivity.class).setup().get();
        // Lets the work posted during setup run before the typing starts a search.
        ShadowLooper.idleMainLooper();
        ((EditText) activity.findViewById(R.id.text_search_input)).setText("百");
        // Typing alone starts the search, and the all page fills once the service answers with
        // both idioms that contain 百.
        final ListView all = page(activity.searchResultFragment.searchAll);
        waitFor(() -> all.getAdapter().getCount() == 2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cheng_yu_search_result_layout).getVisibility());
        assertEquals("百", activity.searchResultFragment.text_search.getText().toString());
        assertEquals("百发百中", row(all, 0).getText().toString());
        // Both idioms start with 百, only 百发百中 has it in the middle, and neither ends with it, so
        // the back page shows a count of 0.
        assertEquals(2, page(activity.searchResultFragment.searchFront).getAdapter().getCount());
        assertEquals("百发百中", row(page(activity.searchResultFragment.searchMiddle), 0).getText().toString());
        assertEquals(0, page(activity.searchResultFragment.searchBack).getAdapter().getCount());
        assertEquals("搜索到  0  个成语", ((TextView) activity.searchResultFragment.searchBack.getView()
                .findViewById(R.id.search_number)).getText().toString());
        // the result pages turn with their tabs
        activity.findViewById(R.id.tab_middle).performClick();
        // The middle tab selects pager page index 2.
        assertEquals(2, activity.searchResultFragment.mPager.getCurrentItem());

        // The second row of the all page is 百步穿杨; clicking it selects that idiom, and the typed
        // query, not the idiom, becomes history entry 0.
        row(all, 1).performClick();
        started(activity, ChengYuJieShiActivity.class);
        assertEquals("百步穿杨", data().getString("whichChengYuSelect", ""));
        assertEquals("百", SearchHistoryHandle.getGuanZhuMap(activity).get("0"));
    }

    @Test
    public void aSearchThatTheServiceFailsIsReportedAndNotRecorded() throws Exception {
        ChengYuSearchActivity activity = Robolectric.buildActivity(ChengYuSearchActivity.class).setup().get();
        // The working address is put back in finally, so later tests still reach the service even
        // when the wait fails.
        String service = GetJson.SERVICE;
        GetJson.SERVICE = service + "/missing"; // the service answers 404
        try {
            ((EditText) activity.findViewById(R.id.text_search_input)).setText("百");
            waitFor(() -> ShadowToast.getLatestToast() != null);
        } finally {
            GetJson.SERVICE = service;
        }
        // The toast uses a custom view, so its text is read from the button_str_show view inside
        // it.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.button_str_show);
        assertEquals("程序查询中出现一点问题", toast.getText().toString());
        // A failed search adds nothing to the history.
        assertTrue(SearchHistoryHandle.getGuanZhuMap(activity).isEmpty());
    }

    @Test
    public void searchButtonTakesFourOrMoreChineseCharactersToTheDetail() throws Exception {
        ChengYuSearchActivity activity = Robolectric.buildActivity(ChengYuSearchActivity.class).setup().get();
        EditText input = activity.findViewById(R.id.text_search_input);
        // Rejected inputs: only three characters, a digit among the characters, or a comma at the
        // front; none of them starts a screen.
        for (String rejected : new String[] {"百发百", "百发1中", "，百发百中"}) {
            input.setText(rejected);
            activity.findViewById(R.id.search_button).performClick();
            assertNull(rejected, shadowOf(activity).getNextStartedActivity());
        }
        // A comma in the middle is accepted, and the whole text, comma included, becomes the
        // selected idiom.
        input.setText("一言既出，驷马难追");
        activity.findViewById(R.id.search_button).performClick();
        started(activity, ChengYuJieShiActivity.class);
        assertEquals("一言既出，驷马难追", data().getString("whichChengYuSelect", ""));
        // the searches that the typing started end before the test does: a search's write to the
        // preferences, left pending when a test ends, never completes and holds up every later one
        waitFor(() -> "一言既出，驷马难追".equals(SearchHistoryHandle.getGuanZhuMap(activity).get("0")));
    }

    @Test
    public void historyRowSearchesAgainAndTheDialogClearsIt() throws Exception {
        // The history is seeded before the screen is built, so the list shows it as soon as the
        // screen is created.
        SearchHistoryHandle.addAttention("兔", RuntimeEnvironment.getApplication());
        ChengYuSearchActivity activity = Robolectric.buildActivity(ChengYuSearchActivity.class).setup().get();
        ListView history = activity.findViewById(R.id.list_search_history);
        assertEquals(1, history.getAdapter().getCount());
        // Clicking a history row fills the input and searches again; 守株待兔 lands on the back page
        // because it ends with 兔.
        row(history, 0).performClick();
        assertEquals("兔", ((EditText) activity.findViewById(R.id.text_search_input)).getText().toString());
        final ListView back = page(activity.searchResultFragment.searchBack);
        waitFor(() -> back.getAdapter().getCount() == 1);
        assertEquals("守株待兔", row(back, 0).getText().toString());

        activity.findViewById(R.id.clear_history).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The about_us button in this dialog confirms the clearing, and then both the list and the
        // stored history are empty.
        dialog.findViewById(R.id.about_us).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, history.getAdapter().getCount());
        assertTrue(SearchHistoryHandle.getGuanZhuMap(activity).isEmpty());
    }

    @Test
    public void detailShowsTheEntryOpensASynonymAndFollows() throws Exception {
        // The detail screen reads which idiom to show from whichChengYuSelect.
        data().edit().putString("whichChengYuSelect", "百发百中").commit();
        ChengYuJieShiActivity activity = Robolectric.buildActivity(ChengYuJieShiActivity.class).setup().get();
        final TextView pinyin = activity.findViewById(R.id.pinyin);
        // The fields are filled only after the service answers, so the test waits until the
        // reading appears.
        waitFor(() -> pinyin.getText().length() > 0);
        // Shown values start with two spaces, the source is checked by its start only, and fields
        // without content show 无.
        assertEquals("  bǎi fā bǎi zhòng", pinyin.getText().toString());
        assertEquals("  白", ((TextView) activity.findViewById(R.id.shouzibushou)).getText().toString());
        assertEquals("百发百中", ((TextView) activity.findViewById(R.id.chengyu_jieshi)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.chengyuchuchu)).getText().toString().startsWith("《战国策"));
        assertEquals("无", ((TextView) activity.findViewById(R.id.yinzhengjieshi)).getText().toString());
        assertEquals("shoot with unfailing accuracy", ((TextView) activity.findViewById(R.id.ciyujieshi_yinwen)).getText().toString());
        assertEquals("每次都射中目标", ((TextView) activity.findViewById(R.id.ciyujieshi_zhongwen)).getText().toString());
        assertEquals("弹无虚发", ((TextView) activity.findViewById(R.id.jinyici02)).getText().toString());
        assertEquals("无的放矢", ((TextView) activity.findViewById(R.id.fanyici01)).getText().toString());
        assertEquals("无", ((TextView) activity.findViewById(R.id.chengyugushi)).getText().toString());

        // The first synonym is 百步穿杨; tapping it stores that idiom and opens another detail screen.
        activity.findViewById(R.id.jinyici01).performClick();
        started(activity, ChengYuJieShiActivity.class);
        assertEquals("百步穿杨", data().getString("whichChengYuSelect", ""));

        // The follow button toggles: the first tap adds the idiom as entry 0 and the second
        // removes it.
        activity.findViewById(R.id.button_guanzhu).performClick();
        assertEquals("百发百中", GuanZhuHandle.getGuanZhuMap(activity).get("0"));
        activity.findViewById(R.id.button_guanzhu).performClick();
        assertTrue(GuanZhuHandle.getGuanZhuMap(activity).isEmpty());

        // the video links: more idiom stories and Tang poems in the video park, fables on their own screen
        activity.findViewById(R.id.more_shipin).performClick();
        started(activity, ErTongLeYuan.class);
        assertEquals(13, data().getInt(ErTongLeYuan.WHICH_KIND_SHI_PIN, 0));
        // The left link stores kind 12, and the right link opens the other park screen.
        activity.findViewById(R.id.left_layout).performClick();
        started(activity, ErTongLeYuan.class);
        assertEquals(12, data().getInt(ErTongLeYuan.WHICH_KIND_SHI_PIN, 0));
        activity.findViewById(R.id.right_layout).performClick();
        started(activity, ErTongLeYuanNew.class);

        // Each tap on the first expand button flips the story panel between open and closed.
        ExpandableLayout story = activity.findViewById(R.id.expandable_layout_0);
        activity.findViewById(R.id.expand_button00).performClick();
        assertTrue(story.isExpanded());
        activity.findViewById(R.id.expand_button00).performClick();
        assertFalse(story.isExpanded());
    }

    @Test
    public void anEntryTheServiceDoesNotKnowFallsBackToTheWebSearch() throws Exception {
        // The service does not know this text, so the detail screen finishes itself and opens the
        // web search screen.
        data().edit().putString("whichChengYuSelect", "不是成语啊").commit();
        final ChengYuJieShiActivity activity = Robolectric.buildActivity(ChengYuJieShiActivity.class).setup().get();
        waitFor(activity::isFinishing);
        started(activity, BaiDuChengYu.class);
        String address = data().getString("whichChengYuWangZhi", "");
        // Only the part of the stored address up to ts= is compared; URLEncoder writes the spaces
        // in the query as + signs.
        assertTrue(address, address.startsWith("https://m.baidu.com/from=2001a/s?word="
                + URLEncoder.encode("含有   不是成语啊 的成语", "UTF-8") + "&amp;ts="));
    }

    @Test
    public void followedListOpensItsIdiomsAndSearchesIntoTheResultScreen() throws Exception {
        // Building the start screen again fills chengyu_to_number, which the followed list uses to
        // tell a known idiom from other text.
        ChengYuData.cheng_yu.put("1", "百发百中");
        ChengYuData.cheng_yu.put("2", "息息相关");
        Robolectric.buildActivity(ChengYuStartActivity.class).setup();
        GuanZhuHandle.addAttention("百发百中", RuntimeEnvironment.getApplication());
        GuanZhuHandle.addAttention("息", RuntimeEnvironment.getApplication());
        ChengYuGuanZhuActivity activity = Robolectric.buildActivity(ChengYuGuanZhuActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.list_search_history);
        // The later follow is listed first: row 0 is 息 and row 1 is 百发百中.
        assertEquals(2, list.getAdapter().getCount());

        row(list, 1).performClick();
        started(activity, ChengYuJieShiActivity.class);
        assertEquals("百发百中", data().getString("whichChengYuSelect", ""));

        // a followed text that is no idiom is searched among the word list
        row(list, 0).performClick();
        // 息 is not in the word list, so the list opens the search-results screen; the test builds
        // that screen itself and idles the looper so its pages fill.
        started(activity, ChengYuSearchResult.class);
        ChengYuSearchResult result = Robolectric.buildActivity(ChengYuSearchResult.class).setup().get();
        ShadowLooper.idleMainLooper();
        ChengYuSearchResultFragment pages = (ChengYuSearchResultFragment) result.getSupportFragmentManager()
                .findFragmentById(R.id.cheng_yu_search_result_fragment);
        assertEquals("息", pages.text_search.getText().toString());
        // Among the two known words only 息息相关 contains 息, at its start and in its middle, so the
        // back page stays empty.
        assertEquals("息息相关", row(page(pages.searchAll), 0).getText().toString());
        assertEquals("息息相关", row(page(pages.searchMiddle), 0).getText().toString());
        assertEquals(0, page(pages.searchBack).getAdapter().getCount());

        ((TextView) activity.findViewById(R.id.auto_complete)).setText("百");
        // The search button stores the text in searchText and fills the static chengyu_search_all
        // with the one matching idiom, 百发百中.
        activity.findViewById(R.id.search_button).performClick();
        started(activity, ChengYuSearchResult.class);
        assertEquals("百", data().getString("searchText", ""));
        assertEquals(1, ChengYuSearchActivity.chengyu_search_all.size());
        // the search goes into the search history, not among the followed idioms
        assertEquals(2, list.getAdapter().getCount());
        // A search screen is built only to read the history list, whose first row is the query 百.
        ListView history = Robolectric.buildActivity(ChengYuSearchActivity.class).setup().get()
                .findViewById(R.id.list_search_history);
        assertEquals("百", row(history, 0).getText().toString());
        // a followed text searched after that shows its own results alone
        row(list, 0).performClick();
        // The followed text replaces the earlier results instead of adding to them, so the map
        // again holds one entry under key 0.
        assertEquals(1, ChengYuSearchActivity.chengyu_search_all.size());
        assertEquals("息息相关", ChengYuSearchActivity.chengyu_search_all.get("0"));

        // Clearing and confirming through about_us empties the followed list.
        activity.findViewById(R.id.clear_history).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.about_us).performClick();
        assertEquals(0, list.getAdapter().getCount());
    }
}
