/*
 * Robolectric tests that start ReplayActivity from intent extras and check what its ReplayFragment
 * shows and plays: the title text, the video URI and its start state, the optional voice
 * MediaPlayer, and back handling. Each test calls play(), which runs the game setup before
 * building the activity and stores the activity in the shared field so back handling can be
 * checked afterwards.
 */
package com.norratia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class ReplayTest {
    /**
     * The video URI is compared exactly against what the video view reports, so any rewriting of
     * the extra by the fragment would fail the check.
     */
    private static final String VIDEO = "file:///sdcard/replays/42.mp4";
    private static final String VOICE = "/sdcard/replays/42.aac";

    private ReplayActivity activity;

    /**
     * Runs the game setup first, then builds and sets up ReplayActivity with these extras
     * retargeted at that class, and returns the fragment held under the activity's fragment id. If
     * no fragment has that id the cast passes null through.
     */
    private ReplayFragment play(Intent extras) {
        StartTest.gameSetUp();
        activity = Robolectric.buildActivity(ReplayActivity.class, extras.setClass(
                RuntimeEnvironment.getApplication(), ReplayActivity.class)).setup().get();
        return (ReplayFragment) activity.getSupportFragmentManager().findFragmentById(1234321);
    }

    /**
     * Assumes a fixed layout: the fragment's root view holds a LinearLayout as its first child,
     * and that layout's first child is the title TextView. Reordering these views breaks this
     * helper.
     */
    private static String title(ReplayFragment fragment) {
        LinearLayout layout = (LinearLayout) ((ViewGroup) fragment.getView()).getChildAt(0);
        return ((TextView) layout.getChildAt(0)).getText().toString();
    }

    @Test
    public void playsTheVideoWithItsTitle() {
        // No voice_path extra is given, so no voice player is created, and an empty title is still
        // shown as an empty string.
        ReplayFragment fragment = play(new Intent().putExtra("title", "")
                .putExtra("video_url", VIDEO).putExtra("video_id", "42"));

        assertEquals("", title(fragment));
        assertEquals(VIDEO, shadowOf(fragment.player).getVideoURIString());
        assertEquals(ShadowVideoView.START, shadowOf(fragment.player).getCurrentVideoState());
        assertNull(fragment.voice);
    }

    @Test
    public void voicePlaysAlongAndStopsWithTheVideo() {
        // Registers a 5000 ms clip with zero preparation delay for the voice path so the shadow
        // MediaPlayer can load and start it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VOICE),
                new ShadowMediaPlayer.MediaInfo(5000, 0));
        ReplayFragment fragment = play(new Intent().putExtra("title", "Boss fight")
                .putExtra("video_url", VIDEO).putExtra("video_id", "42").putExtra("voice_path", VOICE));

        assertEquals("Boss fight", title(fragment));
        assertEquals(ShadowVideoView.START, shadowOf(fragment.player).getCurrentVideoState());
        assertTrue(fragment.voice.isPlaying());

        // Fires the video's completion listener directly, with no MediaPlayer argument, to end
        // playback without waiting.
        shadowOf(fragment.player).getOnCompletionListener().onCompletion(null);

        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(fragment.voice).getState());
    }

    @Test
    public void backFinishes() {
        play(new Intent().putExtra("title", "Boss fight").putExtra("video_url", VIDEO)
                .putExtra("video_id", "42"));
        assertFalse(activity.getBackPressed());

        // A single back press must both finish the activity and set the flag.
        activity.onBackPressed();

        assertTrue(activity.isFinishing());
        assertTrue(activity.getBackPressed());
    }
}
