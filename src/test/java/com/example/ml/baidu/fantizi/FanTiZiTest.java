/*
 * Robolectric tests for the traditional-character section. Its start screen lists five chapters:
 * rows 0, 2 and 3 open a character list, row 1 opens a converter, and row 4 opens a level quiz.
 * openChapter and openList check which activity a row starts and then build that activity
 * themselves. Followed characters are kept in the "data" shared preferences under
 * FanTiZiList.GUAN_ZHU, so a follow made on one list screen must show on a list screen built later
 * in the same test. The quiz test answers by converting the shown question with ZhConverterUtil
 * and clicking a matching or non-matching button.
 */
package com.example.ml.baidu.fantizi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.github.houbb.opencc4j.util.ZhConverterUtil;
import com.melvebex.chengyu.jielong.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FanTiZiTest {

    /**
     * Builds a fresh StartActivity and clicks the row at position, passing it as both position and
     * id with no row view. Returns the class name of the activity that click started. Robolectric
     * only records the intent, so callers must build the target activity themselves.
     */
    private static String openChapter(int position) {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        ListView list = start.findViewById(R.id.zhang_jie_list);
        list.performItemClick(null, position, position);
        return shadowOf(start).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Asserts the chapter row opens FanTiZiList, then builds that activity with no intent extras.
     * Which characters it lists therefore comes from state the row click left behind: openList(0)
     * lists every character, while openList(3) lists only followed ones.
     */
    private static FanTiZiList openList(int chapter) {
        assertEquals(FanTiZiList.class.getName(), openChapter(chapter));
        return Robolectric.buildActivity(FanTiZiList.class).setup().get();
    }

    /**
     * Scans the adapter for the first row that begins with the character and a space, so "发" finds
     * "发 → 發 髮". Returns null when no row matches, which the tests use to assert that a character
     * is absent from a list.
     */
    private static String row(ListView list, String zi) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            String row = (String) list.getAdapter().getItem(i);
            if (row.startsWith(zi + " ")) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void chapterListOpensEachJob() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        ListView list = start.findViewById(R.id.zhang_jie_list);
        // Five chapters; the list-screen rows are covered by the follow test below.
        assertEquals(5, list.getAdapter().getCount());
        assertEquals(FanTiZiChange.class.getName(), openChapter(1));
        assertEquals(StageSelect.class.getName(), openChapter(4));
    }

    @Test
    public void conversionGivesTraditionalTextWithPlainPunctuation() {
        assertEquals(FanTiZiChange.class.getName(), openChapter(1));
        Activity activity = Robolectric.buildActivity(FanTiZiChange.class).setup().get();
        ((EditText) activity.findViewById(R.id.fan_ti_zi_input)).setText("汉字，头发。");
        activity.findViewById(R.id.fan_ti_zi_change).performClick();
        // The converter maps characters to traditional form and also turns the full-width comma
        // and full stop into ASCII ones: "汉字，头发。" becomes "漢字,頭髮.", where 发 takes its 髮 form in
        // 头发.
        assertEquals("漢字,頭髮.", ((TextView) activity.findViewById(R.id.fan_ti_zi_result)).getText().toString());
    }

    @Test
    public void charactersCanBeFollowedAndShowUnderMyFollowed() {
        FanTiZiList all = openList(0);
        ListView list = all.findViewById(R.id.fan_ti_zi_list);
        assertEquals("认识繁体字", ((TextView) all.findViewById(R.id.fan_ti_zi_title)).getText().toString());
        // Chapter 0 lists every character followed by an arrow and all its traditional forms; a
        // one-to-many character such as 发 lists both forms, separated by a space.
        assertEquals("汉 → 漢", row(list, "汉"));
        assertEquals("发 → 發 髮", row(list, "发"));

        FanTiZiList confusable = openList(2);
        list = confusable.findViewById(R.id.fan_ti_zi_list);
        // Chapter 2 is a narrower list that lacks 汉.
        assertNull(row(list, "汉"));
        // Clicking the last row follows that character. The toast "已关注 <char>" is the only place
        // the test learns which character it was, and that row then gains the 已关注 suffix.
        list.performItemClick(null, list.getAdapter().getCount() - 1, 0);
        String followed = ShadowToast.getTextOfLatestToast().substring("已关注 ".length());
        assertTrue(row(list, followed).endsWith("已关注"));

        FanTiZiList mine = openList(3);
        list = mine.findViewById(R.id.fan_ti_zi_list);
        // Chapter 3 shows only followed characters, so it holds exactly the one followed above.
        assertEquals(1, list.getAdapter().getCount());
        // Clicking a followed row unfollows it at once. The list empties, the empty-state view
        // becomes visible, and the stored follow string becomes "" rather than being removed: the
        // getString default here is null.
        list.performItemClick(null, 0, 0);
        assertEquals("已取消关注 " + followed, ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.fan_ti_zi_empty).getVisibility());
        assertEquals("", RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE)
                .getString(FanTiZiList.GUAN_ZHU, null));
    }

    /**
     * Converts the question text to traditional form, then clicks the first of the four answer
     * buttons whose label equals it (right) or differs from it (!right). Throws if no button
     * qualifies, for example when right is true and no label equals the converted question.
     */
    private static void answer(StageSelect activity, boolean right) {
        String fanTi = ZhConverterUtil.toTraditional(((TextView) activity.findViewById(R.id.question_text)).getText().toString());
        for (int id : new int[]{R.id.answer0, R.id.answer1, R.id.answer2, R.id.answer3}) {
            Button button = activity.findViewById(id);
            if (button.getText().toString().equals(fanTi) == right) {
                button.performClick();
                return;
            }
        }
        throw new AssertionError("no such answer");
    }

    @Test
    public void aLevelPassesOnlyWhenEveryAnswerIsRight() {
        StageSelect activity = Robolectric.buildActivity(StageSelect.class).setup().get();
        GridView grid = activity.findViewById(R.id.stage_grid);
        // A fresh quiz offers only level 1 in its grid; clicking it starts at question 1.
        assertEquals(1, grid.getAdapter().getCount());
        grid.performItemClick(null, 0, 0);
        TextView progress = activity.findViewById(R.id.question_progress);

        for (int i = 0; i < StageSelect.TI_SHU - 1; i++) {
            answer(activity, true);
        }
        // After TI_SHU - 1 right answers the progress reads 10/10, so the next answer is on the
        // last question.
        assertEquals("第1关    第10/10题", progress.getText().toString());
        // One wrong answer, even on the last question, restarts the level at question 1 with a
        // toast and no dialog.
        answer(activity, false);
        assertEquals("答错了，本关重新开始", ShadowToast.getTextOfLatestToast());
        assertEquals("第1关    第1/10题", progress.getText().toString());
        assertNull(ShadowDialog.getLatestDialog());

        // A full run of TI_SHU right answers advances to level 2 and shows the next-level dialog;
        // its close button dismisses it.
        for (int i = 0; i < StageSelect.TI_SHU; i++) {
            answer(activity, true);
        }
        assertEquals("第2关    第1/10题", progress.getText().toString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("恭喜进入下一关？", ((TextView) dialog.findViewById(R.id.change_result_head)).getText().toString());
        dialog.findViewById(R.id.close_button).performClick();
        assertFalse(dialog.isShowing());

        // Here the exit button returns to the level grid, which now lists two levels, instead of
        // finishing the activity.
        activity.findViewById(R.id.exit_app).performClick();
        assertEquals(2, grid.getAdapter().getCount());
        assertFalse(activity.isFinishing());
    }
}
