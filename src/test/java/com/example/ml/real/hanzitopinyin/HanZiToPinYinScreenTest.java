/*
 * Runs the Chinese-to-pinyin screen under Robolectric: the text typed into the input is converted
 * on a button tap into a combined character-and-reading string and into a grid with one cell per
 * character. Tapping a grid cell of a polyphonic character opens a dialog with all its readings.
 * The copy and clear buttons then act on that same result, so the order of taps in the first test
 * matters.
 */
package com.example.ml.real.hanzitopinyin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.example.hanzitopinyin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HanZiToPinYinScreenTest {

    @Test
    public void typedTextGetsItsPinyinAndAPolyphonicCharacterShowsAllReadings() {
        // setup() runs the activity up to resume, so its views and click handlers exist before any
        // tap.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.input)).setText("重庆a");
        // Each Chinese character is followed by its readings in parentheses, with the readings of
        // 重 joined by a slash, while the Latin a is copied as it is.
        activity.findViewById(R.id.changeToPinYin).performClick();
        TextView result = activity.findViewById(R.id.textview_str_hanzi_and_pinyin);
        assertEquals("重(zhòng/chóng)庆(qìng)a", result.getText().toString());

        GridView grid = activity.findViewById(R.id.result_pinyin_of_result);
        // Three cells: one for 重, one for 庆 and one for the letter.
        assertEquals(3, grid.getAdapter().getCount());
        // Position 1 is 庆, which has a single reading.
        grid.performItemClick(null, 1, 1);
        assertEquals("a reading of its own opens no dialog", null, ShadowDialog.getLatestDialog());
        // Position 0 is 重, whose dialog shows the character and both readings separated by two
        // spaces.
        grid.performItemClick(null, 0, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("重", ((TextView) dialog.findViewById(R.id.hanzi_show)).getText().toString());
        assertEquals("zhòng  chóng", ((TextView) dialog.findViewById(R.id.pinyin0001)).getText().toString());
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());

        // The copy button puts the same combined string as the result view on the system
        // clipboard.
        activity.findViewById(R.id.copyFanTi).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("重(zhòng/chóng)庆(qìng)a", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Clear empties both the input and the result view.
        activity.findViewById(R.id.button_clear).performClick();
        assertEquals("", ((EditText) activity.findViewById(R.id.input)).getText().toString());
        assertEquals("", result.getText().toString());
    }

    @Test
    public void emptyInputGivesAToast() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Converting with an empty input shows a toast and leaves the result view empty.
        activity.findViewById(R.id.changeToPinYin).performClick();
        assertEquals("请输入要转换的汉字", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) activity.findViewById(R.id.textview_str_hanzi_and_pinyin)).getText().toString());
    }
}
