package io.vov.vitamio.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.VideoView;

import com.example.dada.SanZiJingData;
import com.melvebex.corporation.superchengyucidian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoViewDemoTest {

    private static String playedPath(String category, int episode) {
        RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE).edit()
                .putString(VideoViewDemo.WHICH_GU_SHI_SELECT, category).putInt(VideoViewDemo.WHICH_Shi_PIN_SELECT, episode).commit();
        VideoViewDemo player = Robolectric.buildActivity(VideoViewDemo.class).setup().get();
        return shadowOf((VideoView) player.findViewById(R.id.surface_view)).getVideoPath();
    }

    @Test
    public void numberedCategoryPlaysItsNumberedFileAndAnUnknownOneNothing() {
        assertEquals(SanZiJingData.shi_pin_qian + "5.FLV", playedPath("三字经", 5));
        assertNull(playedPath("没有这个", 1));
        assertEquals("路径错误", ShadowToast.getTextOfLatestToast());
    }
}
