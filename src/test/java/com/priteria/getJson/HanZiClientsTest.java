/*
 * Runs the character, radical and pinyin clients against a local `DictionaryServer` instead of the
 * configured service. It does this by pointing the static `GetJson.SERVICE` at that server for the
 * whole class and restoring the saved address afterwards. The tests check the fields of a
 * character entry, the reply for an unknown character, and the "出问题" reply when the service is
 * down. They also check the row layout of the radical and pinyin lists and the paging of search
 * results, which the clients record in static fields of `HanZiSearchResultActivity`.
 */
package com.priteria.getJson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.example.mali.util.GetJson;
import com.priteria.superchengyu.HanZiSearchResultActivity;

import dictionary.DictionaryServer;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The character clients against the replacement dictionary service, started on a free port. */
public class HanZiClientsTest {
    /**
     * Read once when the class loads, so `stopServer` can put back the address that was in use
     * before.
     */
    private static final String SERVICE = GetJson.SERVICE;
    private static DictionaryServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port; the port actually bound is read back from
        // `getAddress`.
        server = new DictionaryServer(0);
        GetJson.SERVICE = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        GetJson.SERVICE = SERVICE;
    }

    @Test
    public void characterEntryHasEveryFieldTheDetailScreenReads() throws Exception {
        JSONObject ja = new JSONObject(GetHanZiJson.getRequest1("林")).getJSONObject("result");
        assertEquals("lín", ja.getString("pinyin"));
        assertEquals("SSY", ja.getString("wubi"));
        assertEquals("lin", ja.getString("py"));
        assertEquals("木", ja.getString("bushou"));
        assertEquals("8", ja.getString("bihua"));
        // `getString` throws `JSONException` when a key is missing, so these calls check that the
        // fields exist without checking their values.
        ja.getString("jijie");
        ja.getString("xiangjie");

        // `getHanZiMap` flattens the entry into one row and adds the queried character under "zi".
        Map<String, Object> row = GetHanZiJson.getHanZiMap("林");
        assertEquals("林", row.get("zi"));
        assertEquals("lín", row.get("pinyin"));
        assertEquals("8", row.get("bihua"));
        assertEquals("SSY", row.get("wubi"));
        assertEquals("木", row.get("bushou"));
    }

    @Test
    public void unknownCharacterHasNoResultAndServiceDownGivesChuWenTi() throws Exception {
        String unknown = GetHanZiJson.getRequest1("龘");
        try {
            // An unknown character's reply has no "result" object, so `getJSONObject` must throw;
            // if it doesn't, the test fails with the raw reply as its message.
            new JSONObject(unknown).getJSONObject("result");
            fail(unknown);
        } catch (JSONException expected) {
        }
        server.stop();
        try {
            // With the server stopped, the request cannot connect and the client returns the text
            // "出问题" instead of throwing.
            assertEquals("出问题", GetHanZiJson.getRequest1("林"));
        } finally {
            // Restarting binds a new free port and repoints `SERVICE`, so the tests that run after
            // this one still find a server.
            startServer();
        }
    }

    @Test
    public void radicalListIsGroupedByStrokeCountFourToARow() throws Exception {
        Map<String, Object> bihuashu_to_number = new HashMap<>();
        // The client fills `bihuashu_to_number` with each stroke count mapped to the index of that
        // count's first row.
        List<Map<String, Object>> rows = GetBuShouJson.getBuShouList(bihuashu_to_number);
        // six radicals of one stroke: a full row, then a row of two without a header
        assertEquals("1", rows.get(0).get("show"));
        assertEquals("一", rows.get(0).get("bushou01"));
        assertEquals("亅", rows.get(1).get("bushou02"));
        assertNull(rows.get(1).get("bushou03"));
        assertNull(rows.get(1).get("show"));
        assertEquals(2, bihuashu_to_number.get("2"));
        assertEquals("2", rows.get(2).get("show"));
        assertEquals("2", rows.get(2).get("bihuashu"));
        assertEquals("二", rows.get(2).get("bushou01"));
        // the stroke-count dialog offers 1 to 15
        for (int i = 1; i <= 15; i++) {
            Object row = bihuashu_to_number.get("" + i);
            // The row index is turned into a string and parsed, which accepts it whether it is
            // stored as an `Integer` or as a `String`.
            assertEquals("" + i, rows.get(Integer.parseInt("" + row)).get("show"));
        }
    }

    @Test
    public void pinyinListIsGroupedByFirstLetter() throws Exception {
        Map<String, Object> pinyin_to_number = new HashMap<>(), number_to_pinyin = new HashMap<>();
        List<Map<String, Object>> shouzimu = new ArrayList<>();
        // `shouzimu` gets one entry per first letter, `number_to_pinyin` maps a letter's position
        // to the letter ("1" to "B"), and `pinyin_to_number` maps a letter to its first row.
        List<Map<String, Object>> rows = GetPinYinJson.getPinYinList(pinyin_to_number, number_to_pinyin, shouzimu);
        assertEquals("A", rows.get(0).get("show"));
        assertEquals("a", rows.get(0).get("bushou01"));
        assertEquals("ao", rows.get(1).get("bushou01"));
        assertEquals("A", shouzimu.get(0).get("shouzimu"));
        assertEquals("B", number_to_pinyin.get("1"));
        Map<String, Object> b = rows.get((Integer) pinyin_to_number.get("B"));
        assertEquals("B", b.get("pinyin_key"));
        assertEquals("ba", b.get("bushou01"));
    }

    @Test
    public void radicalSearchComesPageByPage() throws Exception {
        List<Map<String, Object>> list = new ArrayList<>();
        GetBuShouJson.getBuShouSearchList("木", list, 1);
        // The first page holds `PAGE` entries, 5 by the asserts that follow; 7 results in total
        // make 2 pages.
        assertEquals(DictionaryServer.PAGE, list.size());
        assertEquals("木", list.get(0).get("zi"));
        assertEquals(2, HanZiSearchResultActivity.page_max);
        assertEquals(7, HanZiSearchResultActivity.total_count);
        assertEquals(5, HanZiSearchResultActivity.current_load_count);

        // Page 2 is appended to the same list, growing it to 7, and `current_load_count` drops to
        // the 2 entries just loaded.
        GetBuShouJson.getBuShouSearchList("木", list, 2);
        assertEquals(7, list.size());
        assertEquals("森", list.get(6).get("zi"));
        assertEquals("12", list.get(6).get("bihua"));
        assertEquals(2, HanZiSearchResultActivity.current_load_count);

        // The list is cleared first because the client appends to it; the single pinyin result
        // fits on one page.
        list.clear();
        GetPinYinJson.getPinYinSearchList("lin", list, 1);
        assertEquals(1, list.size());
        assertEquals("林", list.get(0).get("zi"));
        assertEquals(1, HanZiSearchResultActivity.page_max);
    }
}
