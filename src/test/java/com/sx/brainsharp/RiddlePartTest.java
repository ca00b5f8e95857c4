/*
 * Checks two riddle screens under Robolectric. startWith stores a number under
 * StartActivity.TIAN_ZHUAN_WHICH_ACTIVITY in the "data" preferences, builds StartActivity and
 * returns the class name of the activity it starts. cards builds GuanZHuMYActivity and flattens
 * each list card into its title and content texts joined by "|". Rows are written straight into
 * the canginfo table through DbMananger to see them come back as cards.
 */
package com.sx.brainsharp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.superchengyu.LiWengDuiYunShiPinActivity;
import com.sx.chartcart.GuanZHuMYActivity;
import com.sx.sql.DbMananger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RiddlePartTest {

    private String startWith(int which) {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes before the activity is built, so its onCreate reads the new number.
        context.getSharedPreferences("data", Context.MODE_PRIVATE).edit()
                .putInt(StartActivity.TIAN_ZHUAN_WHICH_ACTIVITY, which).commit();
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Fails with a NullPointerException if StartActivity starts nothing.
        return shadowOf(start).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void eachStoredNumberReachesItsScreen() {
        assertEquals(GuanZHuMYActivity.class.getName(), startWith(1));
        assertEquals(GuanZHuMYActivity.class.getName(), startWith(2));
        // Only 3 leads to LiWengDuiYunShiPinActivity; 1, 2 and 4 all lead to GuanZHuMYActivity.
        assertEquals(LiWengDuiYunShiPinActivity.class.getName(), startWith(3));
        assertEquals(GuanZHuMYActivity.class.getName(), startWith(4));
    }

    private List<String> cards() {
        GuanZHuMYActivity activity = Robolectric.buildActivity(GuanZHuMYActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.ListView);
        ListAdapter adapter = list.getAdapter();
        List<String> texts = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each card is inflated fresh with a null convertView; the title comes first, then
            // each content child after a "|".
            View card = adapter.getView(i, null, list);
            String text = ((TextView) card.findViewById(R.id.card_title)).getText().toString();
            {
                android.view.ViewGroup content = card.findViewById(R.id.card_content);
                for (int j = 0; j < content.getChildCount(); j++) {
                    text += "|" + ((TextView) content.getChildAt(j)).getText();
                }
            }
            texts.add(text);
        }
        return texts;
    }

    @Test
    public void savedRiddlesShowAsCardsAndNoneShowsThePlaceholder() {
        List<String> none = cards();
        assertEquals(1, none.size());
        // With no saved row, one placeholder card with empty content, hence the trailing "|".
        assertEquals("亲你还没有收藏哟|", none.get(0));

        SQLiteDatabase db = new DbMananger(RuntimeEnvironment.getApplication()).getWritableDatabase();
        ContentValues row = new ContentValues();
        // appcontent holds question and answer split by "#"; the card shows the question, a line
        // break, then "答案 :" and the answer.
        row.put("appcontent", "千里相逢（打一字）#重");
        // apptype picks the card's title: 10002 gives 字谜类型 and 10010 gives 脑筋急转弯.
        row.put("apptype", "10002");
        db.insert("canginfo", null, row);
        row.put("appcontent", "什么东西越洗越脏#水");
        row.put("apptype", "10010");
        db.insert("canginfo", null, row);
        db.close();

        List<String> saved = cards();
        assertEquals(2, saved.size());
        assertEquals("字谜类型|千里相逢（打一字）\n答案 :重", saved.get(0));
        assertEquals("脑筋急转弯|什么东西越洗越脏\n答案 :水", saved.get(1));
    }
}
