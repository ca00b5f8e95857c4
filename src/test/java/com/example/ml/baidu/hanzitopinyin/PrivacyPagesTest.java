/*
 * Checks that the privacy policy and user agreement screens each show their string resource in
 * some TextView of the window and finish on their exit button.
 */
package com.example.ml.baidu.hanzitopinyin;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvebex.chengyu.jielong.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPagesTest {

    /**
     * Depth-first walk of the view tree for a TextView whose whole text equals the given string; a
     * TextView holding only part of the string does not match.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void pagesShowTheirTextAndCloseOnBack() {
        Class<?>[] pages = {PrivacyActivity.class, UserAgreementActivity.class};
        int[] texts = {R.string.privacy_policy, R.string.user_agreement};
        for (int i = 0; i < 2; i++) {
            // asSubclass turns the Class<?> into Class<? extends Activity> for buildActivity, and
            // throws if an entry is not an Activity.
            Activity page = Robolectric.buildActivity(pages[i].asSubclass(Activity.class)).setup().get();
            String text = page.getString(texts[i]);
            assertTrue(shows(page.getWindow().getDecorView(), text));
            // Both texts must mention accounts (账号).
            assertTrue(text.contains("账号"));
            page.findViewById(R.id.exit_app).performClick();
            assertTrue(page.isFinishing());
        }
    }
}
