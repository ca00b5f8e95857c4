/*
 * Sets up the idiom-story video screen, runs its posted work and checks that its list has no
 * items.
 */
package com.priteria.superchengyu;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.melvebex.corporation.xinhuazidian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ChengYuGuShiActivityTest {

    @Test
    public void showsTheIdiomStoryVideosWhichTheFirstCommitLeavesEmpty() {
        ChengYuGuShiActivity activity = Robolectric.buildActivity(ChengYuGuShiActivity.class).setup().get();
        // Idling the main looper first runs any loading posted during setup, so the empty count is
        // final rather than a result read too early.
        ShadowLooper.idleMainLooper();
        ListView list = activity.findViewById(R.id.gridView);
        assertEquals(0, list.getAdapter().getCount());
    }
}
