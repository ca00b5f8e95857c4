package scratch6;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.mali.util.GetJson;
import com.example.superchengyu.*;
import com.melvebex.corporation.superchengyucidian.R;

import dictionary.DictionaryServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Walk {
    static void shot(Activity a, String name) throws Exception {
        ShadowLooper.idleMainLooper();
        View root = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream(new File("target", name + ".png"))) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
        System.out.println("== " + name); texts(root);
    }
    static void texts(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) System.out.println("  " + ((TextView) v).getText());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i));
    }
    static void idle(int ms) throws Exception { for (int i = 0; i < ms / 20; i++) { Thread.sleep(20); ShadowLooper.idleMainLooper(); } }
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        System.out.println("-> " + i.getComponent().getClassName());
        try { return (T) Robolectric.buildActivity((Class<T>) Class.forName(i.getComponent().getClassName()), i).setup().get(); } catch (ClassNotFoundException e) { throw new RuntimeException(e); }
    }

    @Test
    public void walk() throws Exception {
        DictionaryServer server = new DictionaryServer(0);
        GetJson.SERVICE = "http://127.0.0.1:" + server.getAddress().getPort();
        ChengYuStartActivity start = Robolectric.buildActivity(ChengYuStartActivity.class).setup().get();
        shot(start, "w1_start");
        start.findViewById(R.id.auto_complete).performClick();
        ChengYuSearchActivity search = next(start);
        shot(search, "w2_search");
        ((EditText) search.findViewById(R.id.text_search_input)).setText("百");
        idle(1500);
        shot(search, "w3_search_typed");
        search.findViewById(R.id.tab_middle).performClick();
        idle(300);
        shot(search, "w3b_search_middle");
        ((EditText) search.findViewById(R.id.text_search_input)).setText("百发百中");
        idle(1000);
        search.findViewById(R.id.search_button).performClick();
        ChengYuJieShiActivity jieshi = next(search);
        idle(1500);
        shot(jieshi, "w4_detail");
        jieshi.findViewById(R.id.button_guanzhu).performClick();
        jieshi.findViewById(R.id.expand_button00).performClick();
        shot(jieshi, "w5_detail_followed");
        ChengYuGuanZhuActivity guanzhu = Robolectric.buildActivity(ChengYuGuanZhuActivity.class).setup().get();
        shot(guanzhu, "w6_followed");
        ListView list = guanzhu.findViewById(R.id.list_search_history);
        list.getChildAt(0).findViewById(R.id.chenyu_history).performClick();
        ChengYuSearchResult result = next(guanzhu);
        shot(result, "w7_followed_tap_result");
        ((TextView) guanzhu.findViewById(R.id.auto_complete)).setText("百");
        guanzhu.findViewById(R.id.search_button).performClick();
        shot(next(guanzhu), "w7b_followed_search");
        guanzhu.findViewById(R.id.clear_history).performClick();
        shot(guanzhu, "w8_clear_dialog");
        search.getSharedPreferences("data", 0).edit().putString("whichChengYuSelect", "画蛇添足").commit();
        ChengYuJieShiActivity unknown = Robolectric.buildActivity(ChengYuJieShiActivity.class).setup().get();
        idle(1500);
        System.out.println("unknown finishing " + unknown.isFinishing() + " url " + search.getSharedPreferences("data", 0).getString("whichChengYuWangZhi", ""));
        next(unknown);
        ChengYuSearchActivity search2 = Robolectric.buildActivity(ChengYuSearchActivity.class).setup().get();
        shot(search2, "w9_search_history");
        server.stop();
    }
}
