/*
 * Shared start-up for the Robolectric tests in this package: gameSetUp gives Norratia an
 * application context from a plain activity and sets its key, secret and name. Other test classes
 * call it before they build an SDK activity or view. start() builds the given activity from a
 * game-style intent, and each test asserts the activity does not finish right away.
 */
package com.norratia.android;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts each activity from the intent that a game sends, after the game's own setup.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Must run before any SDK activity is built, since it is the only place in these tests that
     * gives Norratia its context and credentials.
     */
    static void gameSetUp() {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        Norratia.setApplicationContextFrom(game);
        Norratia.initKeyAndSecret("key", "secret", "Mythic Islands");
    }

    /**
     * Points the intent at the requested class and runs the full Robolectric lifecycle through
     * setup().
     */
    private static <T extends Activity> T start(Class<T> activityClass, Intent intent) {
        gameSetUp();
        return Robolectric.buildActivity(activityClass, intent.setClass(
                org.robolectric.RuntimeEnvironment.getApplication(), activityClass)).setup().get();
    }

    @Test
    public void norratiaActivityStays() {
        NorratiaActivity activity = start(NorratiaActivity.class,
                new Intent().putExtra("mode", NorratiaActivity.DEFAULT_MODE));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void webActivityStays() {
        // The URL is built on Norratia.WEB_ADDRESS with the login path appended.
        WebActivity activity = start(WebActivity.class,
                new Intent().putExtra("url", Norratia.WEB_ADDRESS + "login"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void replayActivityStays() {
        // Passes the title, video URL and video id extras that ReplayTest also sends.
        ReplayActivity activity = start(ReplayActivity.class, new Intent()
                .putExtra("title", "Boss fight").putExtra("video_url", "file:///sdcard/replay.mp4")
                .putExtra("video_id", "42"));
        assertFalse(activity.isFinishing());
    }
}
