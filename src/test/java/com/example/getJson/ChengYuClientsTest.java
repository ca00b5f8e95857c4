/*
 * Tests the idiom clients against a local DictionaryServer: the server starts once on a free port,
 * and GetJson.SERVICE points at it for this class and is restored afterwards. The tests check the
 * fields of one idiom entry, that an unknown idiom or a stopped server yields text without a
 * result object, and how HandleJson sorts search hits into all, front, middle and back maps keyed
 * "0", "1" and so on.
 */
package com.example.getJson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.example.mali.util.GetJson;
import com.example.mali.util.HandleJson;

import dictionary.DictionaryServer;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

/** The idiom clients against the replacement dictionary service, started on a free port. */
public class ChengYuClientsTest {
    /**
     * The default address, saved so stopServer can restore it for other test classes.
     */
    private static final String SERVICE = GetJson.SERVICE;
    private static DictionaryServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back from getAddress.
        server = new DictionaryServer(0);
        GetJson.SERVICE = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        GetJson.SERVICE = SERVICE;
    }

    @Test
    public void idiomEntryHasEveryFieldTheDetailScreenReads() throws Exception {
        JSONObject ja = new JSONObject(GetChengYuJson.getRequest1("百发百中")).getJSONObject("result");
        assertEquals("bǎi fā bǎi zhòng", ja.getString("pinyin"));
        assertEquals("白", ja.getString("bushou"));
        assertEquals("百", ja.getString("head"));
        assertTrue(ja.getString("from_").startsWith("《战国策·西周策》"));
        // a missing value reads as the text "null", which the screen shows as 无
        assertEquals("null", ja.getString("yinzhengjs"));
        // synonyms come as the text that ChengYuStartActivity.getChengYuArray splits
        assertEquals("[\"百步穿杨\",\"弹无虚发\"]", ja.getString("tongyi"));
        String ciyujs = ja.getString("ciyujs");
        // The gloss is the text after the first character, up to but not including the first ].
        assertEquals("shoot with unfailing accuracy", ciyujs.substring(1, ciyujs.indexOf("]")));
        for (String key : new String[] {"chengyujs", "example", "yufa", "fanyi"}) {
            assertFalse(key, ja.getString(key).isEmpty());
        }
    }

    @Test
    public void unknownIdiomAndServiceDownAreRejectedByTheParser() throws Exception {
        assertRejected(GetChengYuJson.getRequest1("不是成语"));
        server.stop();
        try {
            assertRejected(GetChengYuJson.getRequest1("百发百中"));
        } finally {
            // Restarted in finally, on a new free port, so later tests still have a service even
            // if the assertion fails.
            startServer();
        }
    }

    private static void assertRejected(String json) {
        try {
            new JSONObject(json).getJSONObject("result");
            fail(json);
        } catch (JSONException expected) {
        }
    }

    @Test
    public void searchSortsTheIdiomsIntoWholeFrontMiddleAndBack() throws Exception {
        Map<String, Object> all = new HashMap<>(), front = new HashMap<>(), middle = new HashMap<>(), back = new HashMap<>();
        HandleJson.handleChengSearchJson(GetJson.getSearchChengYuJson("百"), "百", all, front, middle, back);
        assertEquals(2, all.size());
        assertEquals("百发百中", all.get("0"));
        assertEquals("百步穿杨", all.get("1"));
        // Both hits start with 百, so both go to front and none to back.
        assertEquals(2, front.size());
        // the second 百 of 百发百中, right after the first one's length
        assertEquals(1, middle.size());
        assertEquals("百发百中", middle.get("0"));
        assertTrue(back.isEmpty());

        all.clear(); front.clear(); middle.clear(); back.clear();
        HandleJson.handleChengSearchJson(GetJson.getSearchChengYuJson("兔"), "兔", all, front, middle, back);
        assertEquals("守株待兔", back.get("0"));
        assertEquals(1, all.size());
        assertTrue(front.isEmpty() && middle.isEmpty());

        all.clear(); front.clear(); middle.clear(); back.clear();
        HandleJson.handleChengSearchJson(GetJson.getSearchChengYuJson("亡羊补牢"), "亡羊补牢", all, front, middle, back);
        // A query equal to a whole idiom puts it in all four buckets.
        for (Map<String, Object> bucket : new Map[] {all, front, middle, back}) {
            assertEquals("亡羊补牢", bucket.get("0"));
        }

        // Only all is cleared; the other maps still hold 亡羊补牢 and are not checked for 龙.
        all.clear();
        HandleJson.handleChengSearchJson(GetJson.getSearchChengYuJson("龙"), "龙", all, front, middle, back);
        // 龙 matches no idiom in the service, so all stays empty.
        assertTrue(all.isEmpty());
    }
}
