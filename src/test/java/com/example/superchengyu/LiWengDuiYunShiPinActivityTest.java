/*
 * Opens the video-list screen, checks the episodes it lists and the picture address of the last
 * row, then presses the exit view and expects the activity to finish.
 */
package com.example.superchengyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.example.datenew.LiWengDuiYunData;
import com.melvebex.corporation.superchengyucidian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LiWengDuiYunShiPinActivityTest {

    @Test
    public void showsTheEpisodesOnItsOnePageAndCloses() {
        LiWengDuiYunShiPinActivity activity = Robolectric.buildActivity(LiWengDuiYunShiPinActivity.class).setup().get();
        // Running the main looper's queued work lets anything posted during setup fill the list
        // before it is read.
        ShadowLooper.idleMainLooper();
        ListView list = activity.findViewById(R.id.gridView);
        assertEquals(15, list.getAdapter().getCount());
        // The last of the 15 rows carries its picture address as the tag of `image_2`, built from
        // the `tu_pian_qian` prefix.
        assertEquals(LiWengDuiYunData.tu_pian_qian + "30.jpg", list.getAdapter().getView(14, null, list).findViewById(R.id.image_2).getTag());
        activity.findViewById(R.id.exit_app).performClick();
        assertTrue(activity.isFinishing());
    }
}
