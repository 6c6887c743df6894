/*
 * A RelativeLayout that creates its own WebView, fills itself with it and passes loading, settings
 * and client calls straight to it. It adds an optional pull-to-refresh that runs inside the
 * WebView's touch listener. On a downward drag from the top, a thin bar at the top grows in width.
 * When the drag covers refreshDistanceFraction of this view's height, the bar is removed and each
 * registered listener's onRefresh runs. The fields pulling and touchDownY carry state from one
 * touch event to the next. Separately, listenForKeyboard moves the whole view vertically whenever
 * the window's visible height changes between layout passes.
 */
package com.norratia.android;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.HashSet;

public class CustomWebView extends RelativeLayout {
    private static final String TAG = "CustomWebView";

    /**
     * Baseline visible height; it stays -1 until listenForKeyboard records it.
     */
    private int visibleHeight = -1;
    /**
     * Captured on the first global layout and then only checked for null.
     */
    private ViewGroup.LayoutParams savedLayoutParams = null;
    private WebView webView;

    private boolean refreshable = false;
    private HashSet<PullToRefreshListener> refreshListeners;
    /**
     * Fraction of this view's height that a pull must cover to trigger a refresh; each constructor
     * sets it to 0.3.
     */
    private float refreshDistanceFraction;
    /**
     * Set on ACTION_DOWN while refreshable, and cleared on ACTION_UP; move events are ignored
     * while it is false.
     */
    private boolean pulling = false;

    // The initial y coordinate of the pull to refresh event
    private float touchDownY;

    /**
     * Callback for a completed pull. Listeners are kept in a HashSet, so adding the same one twice
     * registers it once.
     */
    interface PullToRefreshListener {
        public abstract void onRefresh();
    }

    public CustomWebView(Context context) {
        super(context);
        refreshDistanceFraction = 0.3f; // Default fraction
        refreshListeners = new HashSet<PullToRefreshListener>();
        webView = new WebView(context);
        setUpWebView();
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshDistanceFraction = 0.3f; // Default fraction
        refreshListeners = new HashSet<PullToRefreshListener>();
        // The same attributes go to both the wrapper and the inner WebView.
        webView = new WebView(context, attrs);
        setUpWebView();
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        refreshDistanceFraction = 0.3f; // Default fraction
        refreshListeners = new HashSet<PullToRefreshListener>();
        webView = new WebView(context, attrs, defStyle);
        setUpWebView();
    }

    /**
     * Must run after webView is assigned; every constructor calls it last.
     */
    private void setUpWebView() {
        webView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.setBackgroundColor(Color.TRANSPARENT);
        addView(webView);

        webView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // A disabled WebView has every touch consumed here, so it neither scrolls nor goes
                // into the pull logic.
                if (!view.isEnabled()) {
                    return true;
                }

                switch(event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Nudge the scroll position by one pixel and back
                        int scrollY = webView.getScrollY();
                        webView.scrollTo(webView.getScrollX(),
                                webView.getScrollY() + 1);
                        webView.scrollTo(webView.getScrollX(), scrollY);
                        break;
                }

                if (refreshable) {

                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:

                            pulling = true;
                            touchDownY = event.getY();

                            // If the view doesn't already exist, create the loading bar
                            if (findViewById(100) == null && getScrollY() == 0) {
                                // The bar starts at zero width. Its height is 4 * xdpi / 160
                                // pixels, so an xdpi of 320 gives 8 pixels.
                                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                        0, Math.round(getContext().getResources().
                                        getDisplayMetrics().xdpi / 160 * 4));
                                params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                                params.addRule(RelativeLayout.CENTER_HORIZONTAL);

                                LinearLayout loading = new LinearLayout(getContext());
                                loading.setLayoutParams(params);
                                // The fixed id 100 is how the move and up events find this bar
                                // again.
                                loading.setId(100);
                                loading.setBackgroundResource(Norratia.getResourceIdByName("color",
                                        "norratiaButtonActive"));
                                addView(loading);
                            }

                            break;
                        case MotionEvent.ACTION_MOVE:
                            if (!pulling) {
                                break;
                            }

                            // The bar only grows while the WebView is already at its top and
                            // cannot scroll up any further.
                            if (!webView.canScrollVertically(-1)) {
                                LinearLayout loading = (LinearLayout) findViewById(100);
                                if (loading != null) {
                                    float distance = event.getY() - touchDownY;

                                    // Moving up shifts the starting point instead of pulling
                                    if (distance < 0) {
                                        touchDownY += distance;
                                        distance = 0;
                                    }

                                    // If the view is 1000 pixels high and the fraction is 0.3, a
                                    // full pull is 300 pixels. A 75-pixel drag gives frac 0.25,
                                    // and the result is clamped to the range 0..1.
                                    float frac = Math.min(Math.max(distance / (getHeight() *
                                            refreshDistanceFraction), 0), 1);

                                    // The bar is removed before the listeners run. Later move
                                    // events then find no bar and do nothing, so one pull fires
                                    // the listeners only once, until the next down creates a new
                                    // bar.
                                    if (frac == 1) {
                                        Norratia.Logger.debug(TAG, "Reloading page.");
                                        removeView(loading);
                                        for (PullToRefreshListener listener: refreshListeners) {
                                          listener.onRefresh();
                                        }
                                    }

                                    RelativeLayout.LayoutParams params =
                                            (RelativeLayout.LayoutParams) loading.getLayoutParams();
                                    // The square root makes the bar grow fast at first: frac 0.25
                                    // already gives half the width.
                                    params.width = (int) (getWidth() * Math.pow(frac, 0.5));
                                    loading.setLayoutParams(params);
                                }
                            }

                            break;
                        case MotionEvent.ACTION_UP:

                            // Lifting the finger before a full pull removes the bar without a
                            // refresh.
                            pulling = false;

                            View loading = findViewById(100);
                            if (loading != null) {
                                removeView(loading);
                            }

                            break;
                    }

                }

                // Returning false lets the WebView still handle every enabled touch itself, such
                // as scrolling and clicks.
                return false;
            }
        });
    }

    /**
     * Height of the window area not covered by system windows, such as an open soft keyboard.
     */
    private int getVisibleHeight() {
        Rect r = new Rect();
        getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }

    /**
     * Does nothing below Honeycomb. Otherwise it records the current visible height as the
     * baseline, then checks it again on every global layout and sets this view's translation
     * whenever it changes.
     */
    final void listenForKeyboard() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            return;
        }

        visibleHeight = getVisibleHeight();
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (savedLayoutParams == null) {
                    savedLayoutParams = getLayoutParams();
                }

                if (savedLayoutParams != null) {
                    int newVisibleHeight = getVisibleHeight();
                    if (newVisibleHeight != visibleHeight) {
                        int rootViewHeight = getRootView().getHeight();
                        View mainView = getRootView().findViewById(Norratia.getResourceIdByName("id",
                                "norratia_main"));
                        int bottom;
                        // Without a view named norratia_main the method returns before updating
                        // visibleHeight, so the same change is checked again on the next layout.
                        if (mainView != null) {
                            bottom = mainView.getBottom();
                        }
                        else {
                            return;
                        }

                        // With a root height of 1920 and a visible height of 1200, diff is 720 and
                        // the translation is 1200 - bottom. If bottom is 1800, the view moves up
                        // by 600. When the heights match, diff is 0 and the translation resets to
                        // 0.
                        int diff = rootViewHeight - newVisibleHeight;
                        if (diff > 0) {
                            CustomWebView.this.setTranslationY(rootViewHeight - diff - bottom);
                        }
                        else {
                            CustomWebView.this.setTranslationY(-diff);
                        }
                        Norratia.Logger.debug("ClickCorrectWebView", "translating by " + diff);
                        visibleHeight = newVisibleHeight;
                    }
                }
            }
        });
    }

    /**
     * Listeners are called in no fixed order, since they are stored in a HashSet.
     */
    public void addPullToRefreshListener(PullToRefreshListener listener) {
        refreshListeners.add(listener);
    }

    /**
     * This and the following load and client methods pass straight through to the inner WebView.
     */
    public WebSettings getSettings() {
        return webView.getSettings();
    }

    public WebView getWebView() {
        return webView;
    }

    public void loadData(String data, String mimeType, String encoding) {
        webView.loadData(data, mimeType, encoding);
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public void postUrl(String url, byte[] postData) {
        webView.postUrl(url, postData);
    }

    public void removePullToRefreshListener(PullToRefreshListener listener) {
      refreshListeners.remove(listener);
    }

    /**
     * Off by default. While it is off, the touch listener skips all the pull logic, but the scroll
     * nudge still runs.
     */
    public void setIsRefreshable(boolean refreshable) {
        this.refreshable = refreshable;
    }

    /**
     * Read on every move event, so a change takes effect even during a pull.
     */
    public void setRefreshDistanceHeightFraction(float refreshDistanceFraction) {
        this.refreshDistanceFraction = refreshDistanceFraction;
    }

    public void setWebViewClient(WebViewClient client) {
        webView.setWebViewClient(client);
    }
}
