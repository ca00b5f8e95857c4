/*
 * Robolectric tests for simple screens. Two static pages finish on their exit button, and a link
 * button fires an ACTION_VIEW intent. Two WebView pages step back through their history on the
 * back key before finishing, and react to no other key. A feedback form checks its content, then
 * its network, then clears; its test swaps the shadow ConnectivityManager's active network to null
 * and back to reach both branches in one activity.
 */
package com.example.ml.baidu.hanzitopinyin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.EditText;

import com.melvebex.chengyu.jielong.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FirstScreensTest {

    @Test
    public void staticPagesCloseOnTheirBackButton() {
        // The array is of raw Class, hence the unchecked element type; the simple name labels a
        // failing assertion.
        for (Class<? extends Activity> page : new Class[] {AboutSoftware.class, ChengYuZhiShi.class}) {
            Activity activity = Robolectric.buildActivity(page).setup().get();
            activity.findViewById(R.id.exit_app).performClick();
            assertTrue(page.getSimpleName(), activity.isFinishing());
        }
    }

    @Test
    public void aboutUsLinkOpensTheBrowser() {
        AboutUs activity = Robolectric.buildActivity(AboutUs.class).setup().get();
        activity.findViewById(R.id.bt_goto_2048).performClick();
        // The click only records the browser intent; the test checks its action and data URI.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("http://blog.example/2048", started.getDataString());
    }

    @Test
    public void webPageBackWalksTheHistoryThenCloses() {
        MoreChengYu activity = Robolectric.buildActivity(MoreChengYu.class).setup().get();
        WebView webview = activity.findViewById(R.id.webview);
        // The page loads its start URL during create.
        assertEquals("http://www.hydcd.com/cidian/", shadowOf(webview).getLastLoadedUrl());
        shadowOf(webview).pushEntryToHistory("http://www.hydcd.com/cidian/");
        shadowOf(webview).pushEntryToHistory("http://www.hydcd.com/cidian/next.htm");
        // With two entries pushed, the first back press goes back in the WebView, returns true and
        // leaves the activity open. The second press finishes it.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(activity.isFinishing());
        assertEquals(1, shadowOf(webview).getGoBackInvocations());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());

        // The quiz page uses the same WebView id but loads a different start page.
        CaiChengYu quiz = Robolectric.buildActivity(CaiChengYu.class).setup().get();
        assertEquals("http://www.hydcd.com/cy/fkccy/index3.htm",
                shadowOf((WebView) quiz.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void webPagesCloseOnBackAloneNotOnOtherKeys() {
        for (Class<? extends Activity> page : new Class[] {MoreChengYu.class, CaiChengYu.class}) {
            Activity activity = Robolectric.buildActivity(page).setup().get();
            // A non-back key must not finish the page.
            activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
            assertFalse(page.getSimpleName(), activity.isFinishing());
            activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            assertTrue(page.getSimpleName(), activity.isFinishing());
        }
    }

    @Test
    public void feedbackChecksContentAndNetworkThenClears() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        EditText content = activity.findViewById(R.id.feedback_content_edit);
        EditText contact = activity.findViewById(R.id.feedback_contact_edit);
        // Empty content is rejected first, before any network check.
        activity.findViewById(R.id.submit_button).performClick();
        assertEquals(activity.getString(R.string.request_content), ShadowToast.getTextOfLatestToast());

        content.setText("好用");
        contact.setText("me@mail.example");
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be restored; setting it to null makes the
        // screen see no connection.
        android.net.NetworkInfo connected = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        activity.findViewById(R.id.submit_button).performClick();
        assertEquals(activity.getString(R.string.no_netowork), ShadowToast.getTextOfLatestToast());

        shadowOf(manager).setActiveNetworkInfo(connected);
        // With content and a network, submission succeeds and both fields are cleared.
        activity.findViewById(R.id.submit_button).performClick();
        assertEquals(activity.getString(R.string.request_content_submit_success), ShadowToast.getTextOfLatestToast());
        assertEquals("", content.getText().toString());
        assertEquals("", contact.getText().toString());
    }
}
