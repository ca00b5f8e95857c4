/*
 * Tests two stores and a search. The followed-idiom store and the search-history store each keep
 * entries under keys "0", "1" and so on, newest first, and the two are cleared separately. The
 * search sorts words from the static word list into the all, front, middle and back result maps.
 * The second test fills `ChengYuData.cheng_yu` and sets up the start activity before the followed
 * screen searches. `forgetWordList` empties the static maps after each test.
 */
package com.example.superchengyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.example.dada.ChengYuData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** The followed and history stores, and the rules that sort the word list into the four result pages. */
@RunWith(RobolectricTestRunner.class)
public class ChengYuStoresTest {

    /**
     * `cheng_yu` and `chengyu_to_number` are static, so they outlive a test; emptying them
     * afterwards keeps later tests from seeing these five words.
     */
    @After
    public void forgetWordList() {
        ChengYuData.cheng_yu.clear();
        ChengYuStartActivity.chengyu_to_number.clear();
    }

    @Test
    public void followedAndHistoryStoresAddToTheFrontRemoveAndClearApart() {
        Context context = RuntimeEnvironment.getApplication();
        GuanZhuHandle.addAttention("百发百中", context);
        GuanZhuHandle.addAttention("守株待兔", context);
        // Re-adding an idiom that is already stored keeps a single copy and moves it to key "0",
        // ahead of 守株待兔.
        GuanZhuHandle.addAttention("百发百中", context);
        SearchHistoryHandle.addAttention("兔", context);
        Map<String, Object> followed = GuanZhuHandle.getGuanZhuMap(context);
        assertEquals(2, followed.size());
        assertEquals("百发百中", followed.get("0"));
        assertEquals("守株待兔", followed.get("1"));
        assertEquals(1, SearchHistoryHandle.getGuanZhuMap(context).size());

        // Cancelling the entry at "0" moves the remaining entry down to "0", so keys stay numbered
        // from zero.
        GuanZhuHandle.cancelAttention("百发百中", context);
        assertEquals("守株待兔", GuanZhuHandle.getGuanZhuMap(context).get("0"));
        assertEquals(1, GuanZhuHandle.getGuanZhuMap(context).size());
        SearchHistoryHandle.cancelAttention("兔", context);
        assertTrue(SearchHistoryHandle.getGuanZhuMap(context).isEmpty());

        SearchHistoryHandle.addAttention("百", context);
        // Clearing the followed store leaves the history entry "百" in place, which shows the two
        // stores are kept apart.
        GuanZhuHandle.clearAllHistory(context);
        assertTrue(GuanZhuHandle.getGuanZhuMap(context).isEmpty());
        assertEquals("百", SearchHistoryHandle.getGuanZhuMap(context).get("0"));
        SearchHistoryHandle.clearAllHistory(context);
        assertTrue(SearchHistoryHandle.getGuanZhuMap(context).isEmpty());
    }

    @Test
    public void theWordListIsSortedIntoWholeFrontMiddleAndBack() {
        // Keys run "1" to "5" as strings, in the order of the array.
        String[] words = {"百发百中", "息息相关", "守株待兔", "青出于蓝而胜于蓝", "天外有天"};
        for (int i = 0; i < words.length; i++) {
            ChengYuData.cheng_yu.put("" + (i + 1), words[i]);
        }
        // The start activity is set up before the followed screen, so its setup has already run
        // when the search happens.
        Robolectric.buildActivity(ChengYuStartActivity.class).setup();
        ChengYuGuanZhuActivity activity = Robolectric.buildActivity(ChengYuGuanZhuActivity.class).setup().get();
        // The query is the whole idiom, so it also starts at index 0, sits in the middle and ends
        // at the last index: all four pages.
        assertEquals("all front middle back", pages(activity, "百发百中"));
        // 百 occurs at index 0 and index 2 of 百发百中, which gives front and middle but not back.
        assertEquals("all front middle", pages(activity, "百"));
        // the second 息 comes right after the first
        assertEquals("all front middle", pages(activity, "息"));
        assertEquals("all middle", pages(activity, "发"));
        // 兔 is only the last character of 守株待兔, so back is the only positional page.
        assertEquals("all back", pages(activity, "兔"));
        // 蓝 occurs at index 3 and at the last index 7 of 青出于蓝而胜于蓝, which gives middle and back.
        assertEquals("all middle back", pages(activity, "蓝"));
        // 天 is both the first and the last character of 天外有天, and nothing between them, so the
        // pages are front and back.
        assertEquals("all front back", pages(activity, "天"));
        // No word holds 龙, so every page stays empty and the result is "".
        assertEquals("", pages(activity, "龙"));
    }

    /** The pages that show the one idiom holding text, searched from the followed screen. */
    private static String pages(ChengYuGuanZhuActivity activity, String text) {
        // The four result maps are static fields of `ChengYuSearchActivity`; they are cleared
        // before each search so only this search's hits are counted.
        Map<String, Object>[] maps = new Map[] {ChengYuSearchActivity.chengyu_search_all, ChengYuSearchActivity.chengyu_search_front,
                ChengYuSearchActivity.chengyu_search_middle, ChengYuSearchActivity.chengyu_search_back};
        String[] names = {"all", "front", "middle", "back"};
        for (Map<String, Object> map : maps) {
            map.clear();
        }
        activity.searcheChengYu(text);
        StringBuilder found = new StringBuilder();
        for (int i = 0; i < maps.length; i++) {
            // Each query here occurs in at most one of the five words, so a page with two entries
            // would mean the idiom was listed twice.
            assertTrue(maps[i].size() <= 1);
            if (maps[i].size() == 1) {
                // Page names are joined with single spaces in the fixed order all, front, middle,
                // back.
                found.append(found.length() == 0 ? "" : " ").append(names[i]);
            }
        }
        return found.toString();
    }
}
