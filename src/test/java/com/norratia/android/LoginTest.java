/*
 * Checks sign-in from both ends. Tapping Profile with no session cookie shows LoginDialog, whose
 * buttons either open the sign-in page or just close. The WebActivity popup loads the page it is
 * given and closes on back or on a touch outside. A session cookie lets Profile open without the
 * dialog.
 */
package com.norratia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.CookieManager;

import a.a.a.c.Tab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * The page both the dialog's intent and the popup tests expect.
     */
    private static final String SIGN_IN_PAGE = Norratia.WEB_ADDRESS + "login";

    /**
     * Reuses the screen tests' start and tab helpers.
     */
    private final NorratiaActivityTest screen = new NorratiaActivityTest();

    private AlertDialog askToSignIn(NorratiaActivity activity) {
        // Tab 1 is Profile; with no cookie, selecting it brings up the dialog.
        NorratiaActivityTest.tap(activity, 1);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /**
     * Builds the popup through its full startup lifecycle, with the sign-in page in the url extra.
     */
    private static ActivityController<WebActivity> startWebActivity() {
        StartTest.gameSetUp();
        return Robolectric.buildActivity(WebActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                        .putExtra("url", SIGN_IN_PAGE)).setup();
    }

    @Test
    public void signInOpensTheSignInPage() {
        NorratiaActivity activity = screen.start(NorratiaActivity.DEFAULT_MODE);
        AlertDialog dialog = askToSignIn(activity);
        // The label comes from the norratiaSignIn string resource.
        assertEquals("Sign in", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the click's posted work before the started intent is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(SIGN_IN_PAGE, started.getStringExtra("url"));
    }

    @Test
    public void notNowDismissesAndLeavesTheScreen() {
        NorratiaActivity activity = screen.start(NorratiaActivity.DEFAULT_MODE);
        AlertDialog dialog = askToSignIn(activity);
        assertEquals("Not now", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        // Profile stays selected after the dialog closes, and the screen keeps running without
        // starting anything.
        assertFalse(NorratiaActivityTest.loginDialogShown(activity));
        assertEquals(1, activity.getTabBar().getSelectedTab().getIndex());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void webActivityShowsTheNamedPage() {
        WebActivity activity = startWebActivity().get();

        // The page is expected as the first child of the first child of the view with this id.
        ViewGroup main = (ViewGroup) activity.findViewById(12321);
        CustomWebView webView = (CustomWebView) ((ViewGroup) main.getChildAt(0)).getChildAt(0);
        assertEquals(SIGN_IN_PAGE, shadowOf(webView.getWebView()).getLastLoadedUrl());
    }

    @Test
    public void backClosesThePopup() {
        WebActivity activity = startWebActivity().get();

        activity.onBackPressed();

        assertTrue(activity.isFinishing());

        // and after the popup is recreated, as on a rotation
        activity = startWebActivity().recreate().get();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onlyATouchOutsideClosesThePopup() {
        WebActivity activity = startWebActivity().get();
        long now = SystemClock.uptimeMillis();

        // A down touch at (1, 1) leaves the popup open, while ACTION_OUTSIDE at the same point
        // closes it.
        activity.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertFalse(activity.isFinishing());

        activity.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_OUTSIDE, 1, 1, 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSessionCookieSignsTheUserIn() {
        NorratiaActivity activity = screen.start(NorratiaActivity.DEFAULT_MODE);
        assertFalse(Tab.isLoggedIn());
        // Closing the dialog and moving to Watch makes the next Profile tap a new selection rather
        // than a reselection.
        askToSignIn(activity).dismiss();
        NorratiaActivityTest.tap(activity, 0);

        // what the web sign-in leaves behind
        CookieManager.getInstance().setCookie(Norratia.WEB_ADDRESS, "session=abc");

        // isLoggedIn only checks that some cookie exists for the SDK's address, so any value
        // counts.
        assertTrue(Tab.isLoggedIn());
        NorratiaActivityTest.tap(activity, 1);
        assertEquals(1, activity.getTabBar().getSelectedTab().getIndex());
        assertFalse(NorratiaActivityTest.loginDialogShown(activity));
    }
}
