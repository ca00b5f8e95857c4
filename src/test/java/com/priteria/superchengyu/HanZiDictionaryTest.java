/*
 * Drives the character dictionary screens under Robolectric against a DictionaryServer on port 0,
 * with GetJson.SERVICE pointed at it for the whole class and restored afterwards. Each test builds
 * an activity and idles the main looper until its background load ends. It then clicks,
 * long-presses or pulls views and checks which activity was started next and what went into the
 * shared preferences file "data". The helpers walk view trees to find text views and lists inside
 * screens and dialogs, since many views are reached by shown text rather than by id. Tests that
 * stop the server restart it in a finally block, so later tests still have a service.
 */
package com.priteria.superchengyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.mali.util.GetJson;
import com.jakewharton.disklrucache.DiskLruCache;
import com.melvebex.corporation.xinhuazidian.R;

import dictionary.DictionaryServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/** The character dictionary's jobs through its screens, against the replacement server on a free port. */
@RunWith(RobolectricTestRunner.class)
public class HanZiDictionaryTest {
    /**
     * Read at class initialisation, before startServer overwrites GetJson.SERVICE, so stopServer
     * can put the value back after the class.
     */
    private static final String SERVICE = GetJson.SERVICE;
    private static DictionaryServer server;
    private SharedPreferences data;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port; the real port is read back from getAddress on
        // the next line.
        server = new DictionaryServer(0);
        // GetJson.SERVICE is a shared static, so from here until stopServer every screen under
        // test sends its requests to this server.
        GetJson.SERVICE = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Restoring the static keeps later test classes in the same JVM from calling the stopped
        // server.
        GetJson.SERVICE = SERVICE;
    }

    @Before
    public void prefs() {
        // The screens pass the selected character, the search text and the search mode between
        // activities through this file; tests seed it and read it back.
        data = RuntimeEnvironment.getApplication().getSharedPreferences("data", 0);
    }

    /** Runs the main looper until the condition holds: the screens load on worker threads. */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        // 500 rounds of idling plus a 20 ms sleep give the condition about ten seconds before the
        // AssertionError.
        for (int i = 0; i < 500; i++) {
            // Robolectric's main looper runs only when idled, so results posted from worker
            // threads reach the views here, before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** Presses the view long and lets go, as a finger does. */
    private static void longPress(View view) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Advancing the looper clock one second while the finger is down passes the long-press
        // timeout, so the long-click handler fires before ACTION_UP arrives.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        // Runs whatever the release posted, such as showing a confirmation dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Class<?> nextStarted(Activity activity) {
        // getNextStartedActivity consumes the intent, so each call sees only activities started
        // since the previous call; null means none was started.
        Intent started = shadowOf(activity).getNextStartedActivity();
        return started == null ? null : shadowOf(started).getIntentClass();
    }

    /** The views under root that show the given text. */
    private static List<TextView> withText(View root, String text) {
        List<TextView> found = new ArrayList<>();
        // The match is on the whole text, so a view showing "林木" does not match "林".
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            found.add((TextView) root);
        }
        if (root instanceof ViewGroup) {
            // Depth-first recursion keeps matches in layout order, so get(0) picks the first one
            // drawn.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(withText(((ViewGroup) root).getChildAt(i), text));
            }
        }
        return found;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks the dialog's button with the given text. */
    private static void clickButton(Dialog dialog, String label) {
        // Throws IndexOutOfBoundsException when no view in the dialog shows that label.
        withText(dialog.getWindow().getDecorView(), label).get(0).performClick();
    }

    private static void clickRow(Dialog dialog, int position) {
        // A null view with id equal to position calls the list's item click listener as a tap on
        // that row would.
        findList(dialog.getWindow().getDecorView()).performItemClick(null, position, position);
    }

    private static ListView findList(View root) {
        // Returns the first ListView in depth-first order, or null when the tree has none.
        if (root instanceof ListView) {
            return (ListView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                ListView list = findList(((ViewGroup) root).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    @Test
    public void startPreloadsThenOpensSearchFollowedAndStories() throws Exception {
        final HanYuZiDianStartActivity start = Robolectric.buildActivity(HanYuZiDianStartActivity.class).setup().get();
        // Right after setup the latest dialog is the start screen's loading dialog, which is
        // hidden once the preload ends.
        final Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof dmax.dialog.SpotsDialog);
        waitFor(() -> !loading.isShowing());

        start.findViewById(R.id.auto_complete).performClick();
        assertEquals(HanZiSearchActivity.class, nextStarted(start));
        // Clicking the search field stores "百发百中" as the selection before the search screen opens.
        assertEquals("百发百中", data.getString("whichChengYuSelect", ""));
        start.findViewById(R.id.button_guanzhu_layout).performClick();
        assertEquals(HanZiGuanZhuActivity.class, nextStarted(start));
        start.findViewById(R.id.button_shipin_layout).performClick();
        assertEquals(ChengYuGuShiActivity.class, nextStarted(start));
    }

    @Test
    public void startRecreatedClosesTheCacheItOpenedBefore() throws Exception {
        ActivityController<HanYuZiDianStartActivity> start = Robolectric.buildActivity(HanYuZiDianStartActivity.class).setup();
        final Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        // mDiskLruCache is static on the activity, so the first instance is captured before
        // recreate replaces it.
        DiskLruCache cache = HanYuZiDianStartActivity.mDiskLruCache;
        start.recreate();
        final Dialog reloading = ShadowDialog.getLatestDialog();
        waitFor(() -> !reloading.isShowing());
        // The recreated activity has closed the cache opened before and holds an open one of its
        // own.
        assertTrue(cache.isClosed());
        assertFalse(HanYuZiDianStartActivity.mDiskLruCache.isClosed());
    }

    @Test
    public void startKeepsItsCacheInternalWhileExternalStorageIsUnavailable() {
        // Shared storage counts as unavailable and marking it non-removable takes away the other
        // path to external storage, so getDiskCacheDir has to use the internal cache dir.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_SHARED);
        ShadowEnvironment.setExternalStorageRemovable(Environment.getExternalStorageDirectory(), false);
        // The wrapper returns null from getExternalCacheDir, so no external path can come from the
        // context either.
        Context noExternalCache = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public File getExternalCacheDir() {
                return null;
            }
        };
        // Expected result is getCacheDir()/thumb; the activity is made with new, without a
        // lifecycle, since only getDiskCacheDir is called.
        assertEquals(new File(RuntimeEnvironment.getApplication().getCacheDir(), "thumb"),
                new HanYuZiDianStartActivity().getDiskCacheDir(noExternalCache, "thumb"));
    }

    @Test
    public void oneCharacterOpensItsDetailSeveralAreAskedFor() {
        HanZiSearchActivity search = Robolectric.buildActivity(HanZiSearchActivity.class).setup().get();
        TextView input = search.findViewById(R.id.text_search_input);

        input.setText("林");
        search.findViewById(R.id.search_button).performClick();
        // A single character opens the detail screen directly and is stored as the selection.
        assertEquals(HanZiJieShiActivity.class, nextStarted(search));
        assertEquals("林", data.getString("whichChengYuSelect", ""));

        input.setText("林木林");
        search.findViewById(R.id.search_button).performClick();
        // Several characters open nothing; a choice dialog lists them instead.
        assertNull(nextStarted(search));
        Dialog choice = ShadowDialog.getLatestDialog();
        // Two rows for "林木林": the repeated 林 is listed once.
        assertEquals(2, findList(choice.getWindow().getDecorView()).getCount());
        // Row 1 is 木, the second distinct character in input order; choosing it opens the detail
        // and closes the dialog.
        clickRow(choice, 1);
        assertEquals(HanZiJieShiActivity.class, nextStarted(search));
        assertEquals("木", data.getString("whichChengYuSelect", ""));
        assertFalse(choice.isShowing());

        // at most ten characters, all of them Chinese
        input.setText("一二三四五六七八九十");
        // The input's filter rejects an eleventh character and keeps the first ten.
        input.append("百");
        assertEquals("一二三四五六七八九十", input.getText().toString());
        // Latin letters are refused as a whole, so the earlier text stays.
        input.setText("ab");
        assertEquals("一二三四五六七八九十", input.getText().toString());
    }

    @Test
    public void historyGridOpensDeletesOneAndClears() {
        // Both entries are stored before the screen is built, so the grid shows them when it is
        // created.
        SearchHistoryHandle.addAttention("林", RuntimeEnvironment.getApplication());
        SearchHistoryHandle.addAttention("木", RuntimeEnvironment.getApplication());
        HanZiSearchActivity search = Robolectric.buildActivity(HanZiSearchActivity.class).setup().get();
        View grid = search.findViewById(R.id.list_search_history);

        withText(grid, "林").get(0).performClick();
        assertEquals(HanZiJieShiActivity.class, nextStarted(search));
        assertEquals("林", data.getString("whichChengYuSelect", ""));

        // A long press asks to delete instead of opening; confirming with 确定 removes 木 from the
        // history and the grid.
        longPress(withText(grid, "木").get(0));
        assertNull(nextStarted(search));
        clickButton(ShadowDialog.getLatestDialog(), "确定");
        // Entries are stored framed by 0 on each side; with only 林 left the string reads "0林0".
        assertEquals("0林0", SearchHistoryHandle.getGuanZhuXingString(search));
        assertEquals(1, ((GridView) grid).getAdapter().getCount());

        search.findViewById(R.id.clear_history).performClick();
        // The clear button first asks with exactly this text, two leading spaces included, and
        // removes nothing until confirmed.
        assertEquals(1, withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "  确定清空搜索历史?").size());
        clickButton(ShadowDialog.getLatestDialog(), "确定");
        assertEquals("", SearchHistoryHandle.getGuanZhuXingString(search));
    }

    @Test
    public void detailShowsTheEntryAndFollows() throws Exception {
        // commit writes synchronously, so the detail screen reads 林 in onCreate.
        data.edit().putString("whichChengYuSelect", "林").commit();
        final HanZiJieShiActivity detail = Robolectric.buildActivity(HanZiJieShiActivity.class).setup().get();
        final Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        assertEquals("林", text(detail, R.id.chengyu_jieshi));
        // Each field is shown after two spaces; the values come from the replacement server's
        // entry for 林.
        assertEquals("  lín", text(detail, R.id.pinyin));
        assertEquals("  SSY", text(detail, R.id.shouzibushou));
        assertEquals("  lin", text(detail, R.id.chengyucitou));
        assertEquals("木", text(detail, R.id.chengyujieshi));
        assertEquals("8", text(detail, R.id.chengyuchuchu));
        // Only the format is checked here: the example field contains a comma followed by a line
        // break.
        assertTrue(text(detail, R.id.juli).contains(",\n"));
        // Opening a detail also records the character in the search history.
        assertTrue(SearchHistoryHandle.getGuanZhuXingString(detail).contains("0林0"));

        // The first click follows 林, switches the button to the cancel drawable and shows a dialog
        // whose 我的关注 button opens the followed list.
        detail.findViewById(R.id.button_guanzhu).performClick();
        assertEquals("0林0", GuanZhuHandle.getGuanZhuXingString(detail));
        assertEquals(R.drawable.guanzhu_cancel_hzzd, shadowOf(detail.findViewById(R.id.button_guanzhu).getBackground()).getCreatedFromResId());
        clickButton(ShadowDialog.getLatestDialog(), "我的关注");
        assertEquals(HanZiGuanZhuActivity.class, nextStarted(detail));

        // The same button unfollows on a second click, leaving the store empty.
        detail.findViewById(R.id.button_guanzhu).performClick();
        assertEquals("", GuanZhuHandle.getGuanZhuXingString(detail));

        // The web search screen gets its address through "whichChengYuWangZhi" in the preferences,
        // not through the intent.
        detail.findViewById(R.id.baidu_layout).performClick();
        assertEquals(BaiDuChengYu.class, nextStarted(detail));
        assertTrue(data.getString("whichChengYuWangZhi", "").contains("word=%E6%B1%89%E5%AD%97"));
    }

    @Test
    public void detailClosesOnChuWenTiAndFallsBackToTheWebOnAnUnknownCharacter() throws Exception {
        data.edit().putString("whichChengYuSelect", "林").commit();
        // With the server down the detail load fails; finally restarts it for the second half of
        // this test and for later tests.
        server.stop();
        final HanZiJieShiActivity failed;
        try {
            failed = Robolectric.buildActivity(HanZiJieShiActivity.class).setup().get();
            waitFor(failed::isFinishing);
        } finally {
            startServer();
        }
        // The toast uses a layout from another module's R, so its text view is looked up there to
        // read the message.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(com.melvebex.chengyu.jielong.R.id.button_str_show);
        assertEquals("不好意思，查询中出问题了!", toast.getText().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A failed load finishes the screen without starting any other one.
        assertNull(nextStarted(failed));

        // A character the server has no entry for sends the detail to BaiDuChengYu, which then
        // finishes the detail.
        data.edit().putString("whichChengYuSelect", "龘").commit();
        final HanZiJieShiActivity unknown = Robolectric.buildActivity(HanZiJieShiActivity.class).setup().get();
        waitFor(unknown::isFinishing);
        assertEquals(BaiDuChengYu.class, nextStarted(unknown));
        assertTrue(data.getString("whichChengYuWangZhi", "").startsWith("https://m.baidu.com/"));
    }

    @Test
    public void radicalListJumpsByStrokesAndItsCharactersComePageByPage() throws Exception {
        final BuShouLieBiaoActivity radicals = Robolectric.buildActivity(BuShouLieBiaoActivity.class).setup().get();
        final ListView list = radicals.findViewById(R.id.list_search_history);
        // The radical list sets its adapter only once its data has loaded.
        waitFor(() -> list.getAdapter() != null);
        assertEquals("笔画数：1", text(radicals, R.id.head_bihuashu));

        radicals.findViewById(R.id.bu_shou_select).performClick();
        Dialog strokes = ShadowDialog.getLatestDialog();
        // The stroke dialog offers 15 rows.
        assertEquals(15, findList(strokes.getWindow().getDecorView()).getCount());
        // Row 3 is the fourth stroke count, so the list jumps to the position bihuashu_to_number
        // holds for "4".
        clickRow(strokes, 3);
        assertFalse(strokes.isShowing());
        // The jump is posted, so the looper has to run before the first visible position changes.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(radicals.bihuashu_to_number.get("4"), list.getFirstVisiblePosition());

        ((TextView) radicals.findViewById(R.id.auto_complete)).setText("日");
        radicals.findViewById(R.id.search_button).performClick();
        assertEquals(HanZiSearchResultActivity.class, nextStarted(radicals));
        assertEquals("日", data.getString("whichBuShouSearch", ""));
        // searchMode 1 marks a radical search; the pinyin test shows 2 for syllables.
        assertEquals(1, data.getInt("searchMode", 0));
        withText(list, "木").get(0).performClick();
        assertEquals(HanZiSearchResultActivity.class, nextStarted(radicals));
        assertEquals("木", data.getString("whichBuShouSearch", ""));
        assertEquals(1, data.getInt("searchMode", 0));

        // Built directly, this result screen reads 木 and mode 1 left in the preferences by the row
        // click above.
        final HanZiSearchResultActivity result = Robolectric.buildActivity(HanZiSearchResultActivity.class).setup().get();
        final ListView characters = result.findViewById(R.id.list_search_history);
        waitFor(() -> characters.getAdapter() != null);
        // The server holds 7 characters for 木 and sends 5 per page, so the first load shows 5 of
        // 7.
        assertEquals(5, characters.getAdapter().getCount());
        assertEquals("总数据：  7   已加载:  5   本次加载：  5", text(result, R.id.load_data_information));

        // A pull at the end of the list loads the next page: 2 more, 7 in all.
        pullUp(characters, result.findViewById(R.id.refresh_view));
        waitFor(() -> characters.getAdapter().getCount() == 7);
        assertEquals("总数据：  7   已加载:  7   本次加载：  2", text(result, R.id.load_data_information));
        // Two seconds let the refresh layout finish its state change before the next pull.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        // A pull with nothing left to load leaves the count at 7.
        pullUp(characters, result.findViewById(R.id.refresh_view));
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertEquals(7, characters.getAdapter().getCount());

        // Row 6, the last of the 7, is 森; clicking its view opens the detail with 森 selected.
        characters.getAdapter().getView(6, null, characters).performClick();
        assertEquals(HanZiJieShiActivity.class, nextStarted(result));
        assertEquals("森", data.getString("whichChengYuSelect", ""));
    }

    /** Scrolls the list to its end and pulls it up. */
    private static void pullUp(ListView list, View layout) {
        // The layout takes a pull up only when the list shows its last row.
        list.setSelection(list.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        long now = SystemClock.uptimeMillis();
        // The drag goes up from y 600 through 300 to 50, with event times 50 ms apart, as one
        // upward pull.
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 600, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 100, 50, 0));
    }

    @Test
    public void pinyinListJumpsByFirstLetterAndSearchesBySyllable() throws Exception {
        final PinYinLieBiaoActivity syllables = Robolectric.buildActivity(PinYinLieBiaoActivity.class).setup().get();
        final ListView list = syllables.findViewById(R.id.list_search_history);
        waitFor(() -> list.getAdapter() != null);

        syllables.findViewById(R.id.select_pinyin_shouzimu).performClick();
        Dialog letters = ShadowDialog.getLatestDialog();
        ListView letterList = findList(letters.getWindow().getDecorView());
        // The letter menu's order is not assumed; the loop scans item names for "L" and expects
        // one to exist.
        int l = 0;
        while (!"L".equals(((com.flyco.dialog.entity.DialogMenuItem) letterList.getAdapter().getItem(l)).mOperName)) {
            l++;
        }
        clickRow(letters, l);
        shadowOf(Looper.getMainLooper()).idle();
        // pinyin_to_number maps a first letter to the position of its first syllable in the list.
        assertEquals(syllables.pinyin_to_number.get("L"), list.getFirstVisiblePosition());

        ((TextView) syllables.findViewById(R.id.auto_complete)).setText("ming");
        syllables.findViewById(R.id.search_button).performClick();
        assertEquals(HanZiSearchResultActivity.class, nextStarted(syllables));
        assertEquals("ming", data.getString("whichBuShouSearch", ""));
        // searchMode 2 marks a syllable search.
        assertEquals(2, data.getInt("searchMode", 0));
        withText(list, "lin").get(0).performClick();
        assertEquals(HanZiSearchResultActivity.class, nextStarted(syllables));
        assertEquals("lin", data.getString("whichBuShouSearch", ""));
        assertEquals(2, data.getInt("searchMode", 0));

        final HanZiSearchResultActivity result = Robolectric.buildActivity(HanZiSearchResultActivity.class).setup().get();
        final ListView characters = result.findViewById(R.id.list_search_history);
        waitFor(() -> characters.getAdapter() != null);
        assertEquals(1, characters.getAdapter().getCount());
        // Each result row is a map whose "zi" key holds the character.
        assertEquals("林", ((java.util.Map<?, ?>) characters.getAdapter().getItem(0)).get("zi"));
    }

    @Test
    public void radicalAndPinyinListsCloseWithANoticeWhenTheServiceIsDown() throws Exception {
        // Both lists must fail with the server down, hide their loading dialogs and finish;
        // finally restarts the server.
        server.stop();
        try {
            final BuShouLieBiaoActivity radicals = Robolectric.buildActivity(BuShouLieBiaoActivity.class).setup().get();
            waitFor(radicals::isFinishing);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            final PinYinLieBiaoActivity syllables = Robolectric.buildActivity(PinYinLieBiaoActivity.class).setup().get();
            waitFor(syllables::isFinishing);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            startServer();
        }
        // The toast left after both failures carries the shared error message.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(com.melvebex.chengyu.jielong.R.id.button_str_show);
        assertEquals("不好意思，查询中出问题了!", toast.getText().toString());
    }

    @Test
    public void aPageThatFailedIsAskedForAgainAndAPullDuringALoadAsksForNothing() throws Exception {
        // Seeds the result screen with radical 木 and mode 1 without going through the radical
        // list.
        data.edit().putString("whichBuShouSearch", "木").putInt("searchMode", 1).commit();
        List<Runnable> loads = new ArrayList<>();
        // The AsyncTask runnables are collected instead of run, so the test decides when each load
        // runs and can hold one back while another pull arrives.
        ShadowPausedAsyncTask.overrideExecutor(loads::add);
        HanZiSearchResultActivity result = Robolectric.buildActivity(HanZiSearchResultActivity.class).setup().get();
        ListView characters = result.findViewById(R.id.list_search_history);
        // Runs the first page load: 5 of 7 characters.
        runLoads(loads);
        assertEquals(5, characters.getAdapter().getCount());

        // The second page is asked for while the server is down, so that load fails and nothing is
        // added.
        server.stop();
        try {
            pullUp(characters, result.findViewById(R.id.refresh_view));
            runLoads(loads);
        } finally {
            startServer();
        }
        // Lets the refresh layout settle after the failed load before pulling again.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        // a slow load: the second pull comes while the first is still loading
        pullUp(characters, result.findViewById(R.id.refresh_view));
        // The first pull has queued a load that has not run yet; the next pull comes during it and
        // must ask for nothing more.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        pullUp(characters, result.findViewById(R.id.refresh_view));
        runLoads(loads);
        // Exactly 7 rows: the failed page was asked for again and added once, with 森 last.
        assertEquals(7, characters.getAdapter().getCount());
        assertEquals("森", ((java.util.Map<?, ?>) characters.getAdapter().getItem(6)).get("zi"));
    }

    /** Runs the loads waiting in the executor, then their results on the main thread. */
    private static void runLoads(List<Runnable> loads) {
        // Iterates over a copy so the list can change while loads run; loads queued during the run
        // are cleared without running.
        for (Runnable load : new ArrayList<>(loads)) {
            load.run();
        }
        loads.clear();
        // Idling delivers each load's onPostExecute on the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void favouriteFlagsNotYetSavedAreNotFavourited() {
        SearchHistoryHandle flags = new SearchHistoryHandle();
        // Position 3 has no flag saved yet and reads as 0.
        assertEquals(0, flags.getXingWhwtherAttention(3, RuntimeEnvironment.getApplication()));
        // Saving operation 0 for position 3 makes it read 1, while position 2 still reads 0.
        flags.saveAttentionOperate(3, 0, RuntimeEnvironment.getApplication());
        assertEquals(1, flags.getXingWhwtherAttention(3, RuntimeEnvironment.getApplication()));
        assertEquals(0, flags.getXingWhwtherAttention(2, RuntimeEnvironment.getApplication()));
    }

    @Test
    public void followedListOpensRemovesOneAndClears() {
        GuanZhuHandle.addAttention("林", RuntimeEnvironment.getApplication());
        GuanZhuHandle.addAttention("木", RuntimeEnvironment.getApplication());
        HanZiGuanZhuActivity followed = Robolectric.buildActivity(HanZiGuanZhuActivity.class).setup().get();
        View grid = followed.findViewById(R.id.list_search_history);
        // With entries present, the no-follow notice is hidden.
        assertEquals(View.GONE, followed.findViewById(R.id.no_guanzhu_remind).getVisibility());

        withText(grid, "林").get(0).performClick();
        assertEquals(HanZiJieShiActivity.class, nextStarted(followed));
        assertEquals("林", data.getString("whichChengYuSelect", ""));

        longPress(withText(grid, "木").get(0));
        assertNull(nextStarted(followed));
        clickButton(ShadowDialog.getLatestDialog(), "确定");
        assertEquals("0林0", GuanZhuHandle.getGuanZhuXingString(followed));

        followed.findViewById(R.id.clear_history).performClick();
        clickButton(ShadowDialog.getLatestDialog(), "确定");
        assertEquals("", GuanZhuHandle.getGuanZhuXingString(followed));
        // Once the list is cleared, the notice shows again.
        assertEquals(View.VISIBLE, followed.findViewById(R.id.no_guanzhu_remind).getVisibility());
    }

    @Test
    public void followedScreenFilesARepeatAfterThePrefixAsMiddleAndSearchesTheWebForTheIdiom() {
        // cheng_yu is a static map shared by the screens; one idiom is seeded and the map is
        // cleared in finally.
        com.example.dada.ChengYuData.cheng_yu.put("1", "天天向上");
        data.edit().putString("whichChengYuSelect", "林").commit();
        try {
            HanZiGuanZhuActivity followed = Robolectric.buildActivity(HanZiGuanZhuActivity.class).setup().get();
            // chengyu_search_middle is static, so it is cleared first to keep earlier searches out
            // of the check.
            HanZiGuanZhuActivity.chengyu_search_middle.clear();
            followed.searcheChengYu("天");
            // 天天向上 starts with 天 and repeats it right after, and lands in middle under key "0",
            // its first slot.
            assertEquals("天天向上", HanZiGuanZhuActivity.chengyu_search_middle.get("0"));

            // a response that does not parse takes the web search, for the idiom on show
            followed.new Backgetjson("林").onPostExecute("");
            // Calling onPostExecute with "" skips the network; a result that does not parse opens
            // BaiDuChengYu.
            assertEquals(BaiDuChengYu.class, nextStarted(followed));
            // The address is checked against the exact encoded fragment for the idiom on show.
            assertTrue(data.getString("whichChengYuWangZhi", "").contains("word=%E6%88%90%E8%AF%AD+++%E6%9E%97&"));
        } finally {
            com.example.dada.ChengYuData.cheng_yu.clear();
        }
    }

    @Test
    public void followedCharactersAreKeptApartFromFollowedIdioms() {
        // Two GuanZhuHandle classes in different packages keep separate stores; an idiom followed
        // through one must not appear in the other.
        com.example.superchengyu.GuanZhuHandle.addAttention("百发百中", RuntimeEnvironment.getApplication());
        GuanZhuHandle.addAttention("林", RuntimeEnvironment.getApplication());
        assertEquals("林", GuanZhuHandle.getGuanZhuMap(RuntimeEnvironment.getApplication()).get("0"));
        // Only 林 is in the character store.
        assertEquals(1, GuanZhuHandle.getGuanZhuMap(RuntimeEnvironment.getApplication()).size());
        assertEquals("0百发百中0", com.example.superchengyu.GuanZhuHandle.getGuanZhuXingString(RuntimeEnvironment.getApplication()));
    }
    @Test
    public void idiomSearchSortsTheWordListIntoFourPages() {
        com.example.dada.ChengYuData.cheng_yu.put("1", "百发百中");
        com.example.dada.ChengYuData.cheng_yu.put("2", "一心一意");
        try {
            ChengYuSearchActivity search = Robolectric.buildActivity(ChengYuSearchActivity.class).setup().get();
            // Lets the search activity finish attaching its result fragment before text is typed.
            shadowOf(Looper.getMainLooper()).idle();
            ((TextView) search.findViewById(R.id.text_search_input)).setText("百");
            // The search runs on text change, with its results posted through the looper.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("百", search.searchResultFragment.text_search.getText().toString());
            // Only 百发百中 contains 百 and it starts with it, so it is counted in all and front and
            // not in back.
            assertEquals(1, ChengYuSearchActivity.chengyu_search_all.size());
            assertEquals(1, ChengYuSearchActivity.chengyu_search_front.size());
            assertEquals(0, ChengYuSearchActivity.chengyu_search_back.size());
            assertEquals("搜索到  1  个成语", text(search, R.id.search_number));
            // Typing a search also records 百 in the history.
            assertTrue(SearchHistoryHandle.getGuanZhuXingString(search).contains("0百0"));

            // Result rows live in the fragment's pager; clicking the row opens the detail with the
            // idiom selected.
            withText(search.searchResultFragment.mPager, "百发百中").get(0).performClick();
            assertEquals(HanZiJieShiActivity.class, nextStarted(search));
            assertEquals("百发百中", data.getString("whichChengYuSelect", ""));
        } finally {
            com.example.dada.ChengYuData.cheng_yu.clear();
        }
    }

    @Test
    public void idiomSearchFilesARepeatAfterThePrefixAsMiddleAndRefusesShortInput() {
        com.example.dada.ChengYuData.cheng_yu.put("1", "天天向上");
        try {
            ChengYuSearchActivity search = Robolectric.buildActivity(ChengYuSearchActivity.class).setup().get();
            ((TextView) search.findViewById(R.id.text_search_input)).setText("天");
            shadowOf(Looper.getMainLooper()).idle();
            // The idiom search files 天天向上 under middle by the same rule as the followed screen.
            assertEquals("天天向上", ChengYuSearchActivity.chengyu_search_middle.get("0"));

            // One character is refused as an idiom search: nothing opens and no selection is
            // stored.
            search.findViewById(R.id.search_button).performClick();
            assertNull(nextStarted(search));
            assertEquals("", data.getString("whichChengYuSelect", ""));
        } finally {
            com.example.dada.ChengYuData.cheng_yu.clear();
        }
    }
}
