/*
 * Drives NorratiaActivity under Robolectric. It covers the tabs and pages each mode builds,
 * pull-to-refresh, the sign-in prompt, videos stacked per tab and closed by back, the keyboard
 * offset, tab bar back, restoring the tab after recreation, and font setup. Its start, tap and
 * dialog helpers are shared with LoginTest. Actions that commit fragments or post work are
 * followed by idling the main looper before checking.
 */
package com.norratia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class NorratiaActivityTest {
    /**
     * Its ".mp4" extension makes ListFragment open it as a video.
     */
    private static final String VIDEO = Norratia.WEB_ADDRESS + "videos/42.mp4";

    /**
     * Kept so recreatedActivityComesBackOnItsTab can save this activity's state.
     */
    private ActivityController<NorratiaActivity> controller;

    /**
     * Builds the screen in the given mode through the full startup lifecycle, after the game
     * setup.
     */
    NorratiaActivity start(int mode) {
        StartTest.gameSetUp();
        controller = Robolectric.buildActivity(NorratiaActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NorratiaActivity.class)
                        .putExtra("mode", mode));
        return controller.setup().get();
    }

    private static int id(String name) {
        return Norratia.getResourceIdByName("id", name);
    }

    static TextView tabView(NorratiaActivity activity, int index) {
        // A tab's label is the child at its index in the tab bar row.
        return (TextView) ((ViewGroup) activity.findViewById(id("tabbar_items"))).getChildAt(index);
    }

    static void tap(NorratiaActivity activity, int index) {
        tabView(activity, index).performClick();
        // Idling lets the fragment transactions and any dialog started by the click finish.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static CustomWebView page(NorratiaActivity activity, int index) {
        // The pager's adapter tags each page fragment "android:switcher:" plus the pager's id and
        // the position, which finds the page for a tab.
        Fragment fragment = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + id("pager") + ":" + index);
        // The page's web view is expected as the first child of its fragment's view.
        return (CustomWebView) ((ViewGroup) fragment.getView()).getChildAt(0);
    }

    private static String loadedUrl(CustomWebView webView) {
        return shadowOf(webView.getWebView()).getLastLoadedUrl();
    }

    private static int currentPage(NorratiaActivity activity) {
        return ((CustomViewPager) activity.findViewById(id("pager"))).getCurrentItem();
    }

    static boolean loginDialogShown(NorratiaActivity activity) {
        // LoginDialog is a framework fragment, so that manager's pending transactions are run
        // before searching it.
        activity.getFragmentManager().executePendingTransactions();
        for (android.app.Fragment fragment : activity.getFragmentManager().getFragments()) {
            if (fragment instanceof LoginDialog) {
                return true;
            }
        }
        return false;
    }

    private static boolean openLink(NorratiaActivity activity, int index, String url) {
        WebView webView = page(activity, index).getWebView();
        // Calls the page's client as the web view would for a clicked link. True means the screen
        // took the link instead of the page.
        boolean handled = shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, url);
        shadowOf(Looper.getMainLooper()).idle();
        return handled;
    }

    private static void touch(android.view.View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        // Every touch lands at x 10; only y changes.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, y, 0));
    }

    /**
     * In the default mode the tabs read Watch, Profile and Share, the pager starts on Watch, and
     * every page has already loaded its address.
     */
    @Test
    public void defaultModeShowsThreeTabsAndTheirPages() {
        NorratiaActivity activity = start(NorratiaActivity.DEFAULT_MODE);

        assertEquals(3, activity.getTabBar().size());
        assertEquals("Watch", tabView(activity, 0).getText().toString());
        assertEquals("Profile", tabView(activity, 1).getText().toString());
        assertEquals("Share", tabView(activity, 2).getText().toString());
        assertEquals(0, currentPage(activity));
        assertEquals(Norratia.WEB_ADDRESS + "watch", loadedUrl(page(activity, 0)));
        assertEquals(Norratia.WEB_ADDRESS + "profile", loadedUrl(page(activity, 1)));
        assertEquals(Norratia.WEB_ADDRESS + "share", loadedUrl(page(activity, 2)));
    }

    /**
     * Watch-only mode drops Share from the tab list, from the row, and from the index lookup,
     * which reports -1.
     */
    @Test
    public void watchOnlyModeShowsWatchAndProfile() {
        NorratiaActivity activity = start(NorratiaActivity.WATCH_ONLY_MODE);

        assertEquals(2, activity.getTabBar().size());
        assertEquals(TabType.WATCH, activity.getTabBar().get(0).getType());
        assertEquals(TabType.PROFILE, activity.getTabBar().get(1).getType());
        assertEquals(-1, activity.indexOfTabType(TabType.SHARE));
        assertEquals(2, ((ViewGroup) activity.findViewById(id("tabbar_items"))).getChildCount());
    }

    @Test
    public void pullingAListDownReloadsIt() {
        NorratiaActivity activity = start(NorratiaActivity.DEFAULT_MODE);
        CustomWebView list = page(activity, 0);

        // A down at the top, a move by the list's full height, and an up count as one pull, which
        // reloads the page once.
        touch(list.getWebView(), MotionEvent.ACTION_DOWN, 0);
        touch(list.getWebView(), MotionEvent.ACTION_MOVE, list.getHeight());
        touch(list.getWebView(), MotionEvent.ACTION_UP, list.getHeight());

        assertEquals(1, shadowOf(list.getWebView()).getReloadInvocations());
    }

    @Test
    public void onlyProfileWithoutAUserAsksToSignIn() {
        NorratiaActivity activity = start(NorratiaActivity.DEFAULT_MODE);

        // Share needs no user, so no dialog appears. Profile still switches page but also asks the
        // user to sign in.
        tap(activity, 2);
        assertEquals(2, currentPage(activity));
        assertFalse(loginDialogShown(activity));

        tap(activity, 1);
        assertEquals(1, currentPage(activity));
        assertTrue(loginDialogShown(activity));
    }

    @Test
    public void videoLinkOpensOverItsTabAndBackClosesIt() {
        NorratiaActivity activity = start(NorratiaActivity.DEFAULT_MODE);

        // A link that is not a video stays in the page and pushes nothing onto Watch's stack.
        assertFalse(openLink(activity, 0, Norratia.WEB_ADDRESS + "watch?page=2"));
        assertNull(activity.getTabFragmentManager().getFragment(0));

        assertTrue(openLink(activity, 0, VIDEO));
        VideoFragment video = (VideoFragment) activity.getTabFragmentManager().getFragment(0);
        assertEquals(VIDEO, shadowOf(video.player).getVideoURIString());
        assertTrue(video.isVisible());

        // The first back pops the video and removes it; with the stack empty, the second back
        // finishes the activity.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getTabFragmentManager().getFragment(0));
        assertFalse(video.isAdded());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anotherTabPausesTheVideo() {
        NorratiaActivity activity = start(NorratiaActivity.DEFAULT_MODE);
        openLink(activity, 0, VIDEO);
        VideoFragment video = (VideoFragment) activity.getTabFragmentManager().getFragment(0);

        // Switching to Share hides Watch's video fragment, and its player is expected to be
        // paused.
        tap(activity, 2);

        assertEquals(ShadowVideoView.PAUSE, shadowOf(video.player).getCurrentVideoState());
        assertTrue(video.isHidden());
    }

    @Test
    public void eachTabKeepsItsOwnStack() {
        NorratiaActivity activity = start(NorratiaActivity.DEFAULT_MODE);
        TabFragmentManager stacks = activity.getTabFragmentManager();
        VideoFragment first = new VideoFragment();
        first.setArguments(new Bundle());
        VideoFragment second = new VideoFragment();
        second.setArguments(new Bundle());
        VideoFragment third = new VideoFragment();
        third.setArguments(new Bundle());

        // first and second go on Watch and third on Share. first is hidden under second, and third
        // is added hidden because Share is not selected.
        stacks.pushFragment(0, first);
        stacks.pushFragment(0, second);
        stacks.pushFragment(2, third);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.isHidden());
        assertTrue(third.isHidden());

        // Selecting Share hides second and shows third. One pop empties Share's stack, and the
        // next pop reports false.
        tap(activity, 2);
        assertTrue(second.isHidden());
        assertFalse(third.isHidden());
        assertTrue(stacks.popBackStackIfPossible());
        assertFalse(stacks.popBackStackIfPossible());

        // Back on Watch, second shows again, and popping it reveals first.
        tap(activity, 0);
        assertFalse(second.isHidden());
        assertTrue(stacks.popBackStackIfPossible());
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(first, stacks.getFragment(0));
        assertFalse(first.isHidden());
    }

    @Test
    public void pagesMoveAboveTheKeyboardAndBack() {
        NorratiaActivity activity = start(NorratiaActivity.DEFAULT_MODE);
        int height = activity.getWindow().getDecorView().getHeight();
        // A display a third shorter than the window stands for an open keyboard, and the pages are
        // expected to move up by that height.
        int keyboard = height / 3;

        shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(height - keyboard);
        activity.getWindow().getDecorView().getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(-keyboard, page(activity, 1).getTranslationY(), 0);
        assertEquals(-keyboard, page(activity, 2).getTranslationY(), 0);

        // Restoring the full height puts them back at 0.
        shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(height);
        activity.getWindow().getDecorView().getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(0, page(activity, 1).getTranslationY(), 0);
        assertEquals(0, page(activity, 2).getTranslationY(), 0);
    }

    @Test
    public void tabBarBackFinishes() {
        NorratiaActivity activity = start(NorratiaActivity.DEFAULT_MODE);

        // The back control in the tab bar closes the whole screen.
        activity.findViewById(id("tabbar_back")).performClick();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void recreatedActivityComesBackOnItsTab() {
        NorratiaActivity activity = start(NorratiaActivity.DEFAULT_MODE);
        // Share is selected before saving, so the restored screen should come back on tab 2.
        tap(activity, 2);
        Bundle saved = new Bundle();
        controller.saveInstanceState(saved);
        // Clearing the developer values first shows that the restored activity sets them again
        // itself.
        Norratia.initKeyAndSecret(null, null, null);

        NorratiaActivity restored = Robolectric.buildActivity(NorratiaActivity.class,
                activity.getIntent()).setup(saved).get();

        assertFalse(restored.isFinishing());
        assertEquals(2, restored.getTabBar().getSelectedTab().getIndex());
        assertEquals(2, currentPage(restored));
        assertEquals("key", Norratia.getDeveloperKey());
        assertEquals("secret", Norratia.getDeveloperSecret());
        assertEquals("Mythic Islands", Norratia.getApplicationName());
    }

    @Test
    public void screenSetsItsFontAndOpensWhenAFontCannotBeSet() {
        // Kept to show that starting the screen replaces the sans-serif default.
        android.graphics.Typeface sansSerif = android.graphics.Typeface.SANS_SERIF;
        NorratiaActivity activity = start(NorratiaActivity.DEFAULT_MODE);
        assertNotSame(sansSerif, android.graphics.Typeface.SANS_SERIF);
        assertTrue(ShadowLog.getLogsForTag("FontUtils").isEmpty());

        // A missing resource and an unknown field name each log once, and the screen stays open.
        FontUtils.setDefaultFont("SANS_SERIF", "missing.otf");
        FontUtils.setDefaultFont("NO_SUCH_FIELD", "proximanova_light.otf");

        assertEquals(2, ShadowLog.getLogsForTag("FontUtils").size());
        assertFalse(activity.isFinishing());
    }
}
