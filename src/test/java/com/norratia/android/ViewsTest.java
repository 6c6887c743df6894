/*
 * Tests the SDK's custom views: CustomWebView's pull-to-refresh, its loading bar and forwarding to
 * the inner web view, CustomViewPager's paging switch, and AspectRatioTextureView's measuring.
 * Touch tests send events to the inner web view returned by getWebView() and look for the loading
 * bar by view id 100. The refreshes field counts listener calls, and JUnit makes a new instance
 * for each test, so it starts at zero every time.
 */
package com.norratia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
    /**
     * The first listener adds 1 and the removed one adds 100, so the final count shows which
     * listeners were called.
     */
    private int refreshes;

    /**
     * Builds a touch event at x = 10 and the given y, with the same down and event time.
     */
    private static MotionEvent event(int action, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, 10, y, 0);
    }

    /**
     * Lays the view out 400 by 1000, so a height fraction turns into pixels against 1000; with 0.5
     * the threshold is 500.
     */
    private CustomWebView pullableWebView() {
        StartTest.gameSetUp();
        CustomWebView webView = new CustomWebView(Robolectric.buildActivity(Activity.class).setup().get());
        webView.layout(0, 0, 400, 1000);
        webView.setIsRefreshable(true);
        return webView;
    }

    @Test
    public void pullPastTheFractionTellsEachListenerOnce() {
        CustomWebView webView = pullableWebView();
        // Gesture below: down at 100, up to 0, then down the screen to 499, 500 and 900. No
        // refresh has fired by 499. After the moves to 500 and 900 the count is exactly 1, so the
        // pull fires once per gesture, not once per move.
        webView.setRefreshDistanceHeightFraction(0.5f);
        CustomWebView.PullToRefreshListener listener = new CustomWebView.PullToRefreshListener() {
            @Override
            public void onRefresh() {
                refreshes++;
            }
        };
        CustomWebView.PullToRefreshListener removed = new CustomWebView.PullToRefreshListener() {
            @Override
            public void onRefresh() {
                refreshes += 100;
            }
        };
        webView.addPullToRefreshListener(listener);
        webView.addPullToRefreshListener(removed);
        webView.removePullToRefreshListener(removed);
        View inner = webView.getWebView();

        inner.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 100));
        inner.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 0));
        inner.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 499));
        assertEquals(0, refreshes);
        // While pulling below the threshold the loading bar is shown with a positive width.
        assertTrue(webView.findViewById(100).getLayoutParams().width > 0);

        inner.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 500));
        inner.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 900));
        assertEquals(1, refreshes);
        // Once the refresh fires, the loading bar is taken out of the view tree.
        assertNull(webView.findViewById(100));
    }

    @Test
    public void loadingBarGoesOnRelease() {
        CustomWebView webView = pullableWebView();
        View inner = webView.getWebView();

        inner.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 0));
        inner.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 100));
        assertNotNull(webView.findViewById(100));

        // Lifting the finger removes the bar even though no refresh fired.
        inner.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 100));
        assertNull(webView.findViewById(100));

        // After refresh is turned off, a new touch does not bring the bar back.
        webView.setIsRefreshable(false);
        inner.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 0));
        assertNull(webView.findViewById(100));
    }

    @Test
    public void callsReachTheInnerWebView() {
        CustomWebView webView = pullableWebView();

        // loadData on the wrapper must reach the inner web view, whose shadow records the last
        // data loaded.
        webView.loadData("<p>replay</p>", "text/html", "utf-8");

        assertEquals("<p>replay</p>", shadowOf(webView.getWebView()).getLastLoadData().data);
        assertNotNull(webView.getSettings());
    }

    @Test
    public void pagerPagesByTouchOnlyWhenEnabled() {
        // Reuses NorratiaActivityTest's start to get a real pager from the activity layout.
        NorratiaActivity activity = new NorratiaActivityTest().start(NorratiaActivity.DEFAULT_MODE);
        CustomViewPager pager = (CustomViewPager) activity.findViewById(
                Norratia.getResourceIdByName("id", "pager"));

        // Paging starts disabled, so the pager neither intercepts nor consumes a down event until
        // setPagingEnabled(true).
        assertFalse(pager.onInterceptTouchEvent(event(MotionEvent.ACTION_DOWN, 10)));
        assertFalse(pager.onTouchEvent(event(MotionEvent.ACTION_DOWN, 10)));

        pager.setPagingEnabled(true);
        assertTrue(pager.onTouchEvent(event(MotionEvent.ACTION_DOWN, 10)));
    }

    @Test
    public void textureViewKeepsItsAspectRatioInsideItsParent() {
        AspectRatioTextureView view = new AspectRatioTextureView(
                Robolectric.buildActivity(Activity.class).setup().get(), 16, 9);
        // A square 1000 by 1000 exact spec, so the ratio alone decides which side shrinks.
        int size = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY);

        view.measure(size, size);
        assertEquals(1000, view.getMeasuredWidth());
        // 16:9 keeps width 1000 and height 1000 × 9 / 16 = 562.5, truncated to 562.
        assertEquals(562, view.getMeasuredHeight());

        view.setAspectRatio(9, 16);
        view.measure(size, size);
        assertEquals(562, view.getMeasuredWidth());
        assertEquals(1000, view.getMeasuredHeight());

        // A zero ratio side leaves the spec's full 1000 by 1000.
        view.setAspectRatio(16, 0);
        view.measure(size, size);
        assertEquals(1000, view.getMeasuredWidth());
        assertEquals(1000, view.getMeasuredHeight());
    }
}
