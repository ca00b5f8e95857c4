/*
 * Robolectric tests of the video activity. Each test stores a category and an episode in the
 * "data" preferences, then builds the activity through its whole lifecycle. It then checks one of
 * three things: the path the activity gave its VideoView, the toast and loading dialog it shows,
 * or how it handles the player's prepared, error and buffering callbacks. The stored choice must
 * be written before the activity is built, because the tests count on the activity reading it
 * during setup.
 */
package io.vov.vitamio.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.widget.VideoView;

import com.example.dada.SanZiJingData;
import com.melvebex.corporation.superchengyucidian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class VideoViewDemoTest {

    private static VideoView player(String category, int episode) {
        // commit, not apply, so both values are stored before buildActivity runs below.
        RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE).edit()
                .putString(VideoViewDemo.WHICH_GU_SHI_SELECT, category).putInt(VideoViewDemo.WHICH_Shi_PIN_SELECT, episode).commit();
        // setup drives create, start and resume, and the view returned is the activity's VideoView
        // with id surface_view.
        return Robolectric.buildActivity(VideoViewDemo.class).setup().get().findViewById(R.id.surface_view);
    }

    private static String playedPath(String category, int episode) {
        // The shadow of the VideoView records the path passed to setVideoPath, and gives null when
        // none was set.
        return shadowOf(player(category, episode)).getVideoPath();
    }

    @Test
    public void numberedCategoryPlaysItsNumberedFileAndAnUnknownOneNothing() {
        assertEquals(SanZiJingData.shi_pin_qian + "5.FLV", playedPath("三字经", 5));
        // A category the activity does not know sets no path and shows the error toast checked
        // next.
        assertNull(playedPath("没有这个", 1));
        assertEquals("路径错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPreparedVideoPlaysAtNormalSpeedAndAFailedOneDropsTheLoadingDialog() {
        // One-slot array, so the anonymous player can hand back the params the listener gave it.
        final PlaybackParams[] set = new PlaybackParams[1];
        MediaPlayer mp = new MediaPlayer() {
            @Override
            public PlaybackParams getPlaybackParams() {
                // Starts at speed 2.0, so a 1.0 in set[0] shows the listener set the speed itself
                // rather than passing the current params back.
                return new PlaybackParams().setSpeed(2.0f);
            }

            @Override
            public void setPlaybackParams(PlaybackParams params) {
                set[0] = params;
            }
        };
        // The shadow keeps the prepared listener the activity registered, so it can be called by
        // hand with the fake player.
        shadowOf(player("三字经", 5)).getOnPreparedListener().onPrepared(mp);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1.0f, set[0].getSpeed(), 0f);

        // A fresh activity for episode 6 shows its own loading dialog, so the check below sees
        // that one and not the one closed above.
        shadowOf(player("三字经", 6)).getOnErrorListener().onError(mp, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        assertEquals("视频播放出错了", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void bufferingResumesOnlyAVideoItPaused() {
        VideoView view = player("三字经", 5);
        // The info listener is read by reflection from the VideoView's mOnInfoListener field.
        MediaPlayer.OnInfoListener info = ReflectionHelpers.getField(view, "mOnInfoListener");
        view.start();
        // null stands in for the MediaPlayer, so the listener must not need it for the buffering
        // codes.
        info.onInfo(null, MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
        assertFalse(view.isPlaying());
        info.onInfo(null, MediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
        assertTrue(view.isPlaying());

        // The user pauses; a buffering that starts and ends then leaves the video paused.
        view.pause();
        info.onInfo(null, MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
        info.onInfo(null, MediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
        assertFalse(view.isPlaying());
    }
}
