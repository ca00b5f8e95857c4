/*
 * Checks the idiom search over the story hub's data: each query runs SearchUtil.search, which
 * fills two static structures, an idiom map keyed "0", "1" and so on and a list of per-character
 * rows. The found() helper reads both in key order. openHub() must run first so there is data to
 * search.
 */
package com.example.ml.util;

import static com.zhy.sample_circlemenu.StoryHubTest.openHub;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SearchUtilTest {

    /**
     * Returns the matches joined by commas in key order, or an empty string when nothing matched.
     */
    static String found(String query) {
        SearchUtil.search(query);
        List<Object> idioms = new ArrayList<>();
        for (int i = 0; i < SearchUtil.cheng_yu_search.size(); i++) {
            idioms.add(SearchUtil.cheng_yu_search.get("" + i));
        }
        // Each matched idiom must have exactly one detail row.
        assertEquals(idioms.size(), SearchUtil.data_list_search.size());
        return String.join(",", idioms.toArray(new String[0]));
    }

    @Test
    public void eachQueryKindFindsItsIdioms() throws Exception {
        // the hub's data: 本末倒置 and the test's 守株待兔, 画蛇添足, 马到成功, 不费吹灰之力
        openHub();
        // The kind queries filter by length: the four-character idioms match 4字成语, and the
        // six-character one matches both 六字成语 and 多字成语.
        assertEquals("本末倒置,守株待兔,画蛇添足,马到成功,不费吹灰之力", found("全部成语"));
        assertEquals("本末倒置,守株待兔,画蛇添足,马到成功", found("4字成语"));
        assertEquals("不费吹灰之力", found("六字成语"));
        assertEquals("不费吹灰之力", found("多字成语"));
        assertEquals("", found("5字成语"));
        // A single character matches idioms that contain it, and * anchors the rest of the query
        // to the start or the end, or both, as in 守*兔.
        assertEquals("守株待兔", found("兔"));
        assertEquals("马到成功", found("马*"));
        assertEquals("画蛇添足", found("*足"));
        assertEquals("守株待兔", found("守*兔"));
        // Letters are matched against the initials of the readings, in either case.
        assertEquals("画蛇添足", found("hs"));
        assertEquals("本末倒置", found("BMDZ"));
        assertEquals("", found("xyz"));

        // One detail row holds each character under hanziNN and its reading with tone marks under
        // pinyinNN, counting from 00.
        found("马到成功");
        Map<String, Object> row = SearchUtil.data_list_search.get(0);
        assertEquals("马", row.get("hanzi00").toString());
        assertEquals("mǎ", row.get("pinyin00"));
        assertEquals("gōng", row.get("pinyin03"));
    }
}
