/*
 * Stand-in for the outside dictionary service that the idiom and character dictionaries ask
 * (GetJson, GetChengYuJson, GetHanZiJson, GetBuShouJson, GetPinYinJson), which can't be had here.
 * A small HTTP server (the JDK's own) that looks every answer up in its data file,
 * stubs/dictionary/dictionary.json. Each answer is {"result": ...}; an unknown word gets null.
 *   /chengyu?word=W             the idiom W
 *   /chengyu/search?word=W      the idioms that contain W
 *   /hanzi?word=W               the character W
 *   /bushou, /pinyin            the radicals [{bihua, bushou}], the syllables [{pinyin_key, pinyin}]
 *   /bushou/list?word=W&page=P  the characters of radical W (or /pinyin/list: of syllable W), page P:
 *                               {list: [{zi, pinyin, bihua, wubi, bushou}], page, totalpage, totalcount}
 * Run: mvn -q compile exec:java -Dexec.mainClass=dictionary.DictionaryServer -Dexec.classpathScope=compile
 * (an optional -Dexec.args=PORT; by default the port of GetJson.SERVICE, where the app asks).
 */
package dictionary;

import com.example.mali.util.GetJson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class DictionaryServer {
    public static final String DATA = "stubs/dictionary/dictionary.json";
    /** Characters per page of a radical or pinyin search. */
    public static final int PAGE = 5;

    private final JSONObject chengyu;
    private final JSONObject hanzi;
    private final JSONArray bushou = new JSONArray();
    private final JSONArray pinyin = new JSONArray();
    private final HttpServer server;

    /** Reads the data file and answers on this machine's loopback address; port 0 takes a free one. */
    public DictionaryServer(int port) throws IOException, JSONException {
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get(DATA)), StandardCharsets.UTF_8));
        chengyu = data.getJSONObject("chengyu");
        hanzi = data.getJSONObject("hanzi");
        group(data.getJSONObject("bushou"), "bihua", "bushou", bushou);
        group(data.getJSONObject("pinyin"), "pinyin_key", "pinyin", pinyin);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    public InetSocketAddress getAddress() {
        return server.getAddress();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        DictionaryServer server = new DictionaryServer(
                args.length > 0 ? Integer.parseInt(args[0]) : new URL(GetJson.SERVICE).getPort());
        System.out.println("Dictionary service at http://" + server.getAddress().getHostString() + ":"
                + server.getAddress().getPort());
    }

    /** {"1": "一 丨", ...} becomes [{"bihua": "1", "bushou": "一"}, {"bihua": "1", "bushou": "丨"}, ...]. */
    private static void group(JSONObject groups, String groupKey, String itemKey, JSONArray out) throws JSONException {
        for (Iterator<String> keys = groups.keys(); keys.hasNext();) {
            String group = keys.next();
            for (String item : groups.getString(group).split(" ")) {
                out.put(new JSONObject().put(groupKey, group).put(itemKey, item));
            }
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        String word = query.getOrDefault("word", "");
        Object result;
        try {
            switch (exchange.getRequestURI().getPath()) {
                case "/chengyu": result = chengyu.opt(word); break;
                case "/chengyu/search": result = search(word); break;
                case "/hanzi": result = hanzi.opt(word); break;
                case "/bushou": result = bushou; break;
                case "/pinyin": result = pinyin; break;
                case "/bushou/list": result = page("bushou", word, query.get("page")); break;
                case "/pinyin/list": result = page("py", word, query.get("page")); break;
                default:
                    exchange.sendResponseHeaders(404, -1);
                    exchange.close();
                    return;
            }
            byte[] body = new JSONObject().put("result", result == null ? JSONObject.NULL : result).toString()
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } catch (JSONException | NumberFormatException e) {
            exchange.sendResponseHeaders(400, -1);
            exchange.close();
        }
    }

    private JSONArray search(String word) {
        JSONArray found = new JSONArray();
        for (Iterator<String> keys = chengyu.keys(); keys.hasNext();) {
            String idiom = keys.next();
            if (idiom.contains(word)) {
                found.put(idiom);
            }
        }
        return found;
    }

    /** The characters whose field equals word, page by page in the data file's order. */
    private JSONObject page(String field, String word, String page) throws JSONException {
        JSONArray all = new JSONArray();
        for (Iterator<String> keys = hanzi.keys(); keys.hasNext();) {
            String zi = keys.next();
            JSONObject entry = hanzi.getJSONObject(zi);
            if (entry.getString(field).equals(word)) {
                all.put(new JSONObject().put("zi", zi).put("pinyin", entry.get("pinyin")).put("bihua", entry.get("bihua"))
                        .put("wubi", entry.get("wubi")).put("bushou", entry.get("bushou")));
            }
        }
        int current = Integer.parseInt(page);
        JSONArray list = new JSONArray();
        for (int i = (current - 1) * PAGE; i < all.length() && i < current * PAGE; i++) {
            list.put(all.get(i));
        }
        return new JSONObject().put("list", list).put("page", current)
                .put("totalpage", (all.length() + PAGE - 1) / PAGE).put("totalcount", all.length());
    }
}
