/*
 * Shows a LoginFragment in a window that lets touches outside it pass through to the windows
 * behind and still reports them. Both the back button and an outside touch call the fragment's
 * onClose before the activity closes. The fragment is added only on first creation and is found
 * again by its container id after recreation.
 */
package com.norratia.android;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.WindowManager;

public class WebActivity extends FragmentActivity {
    private LoginFragment webFragment;

    @Override
    public void onBackPressed() {
        // onClose runs before super.onBackPressed finishes the activity.
        webFragment.onClose();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Together these two flags let outside touches reach the windows behind and deliver
        // ACTION_OUTSIDE to onTouchEvent.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);

        setContentView(Norratia.getResourceIdByName("layout", "z_norratia_activity_login"));
        // The layout's main view gets the fixed id 12321. That id is the container in both
        // branches below, so the fragment can be found again after recreation.
        findViewById(Norratia.getResourceIdByName("id", "main")).setId(12321);

        if (bundle == null) {
            webFragment = new LoginFragment();
            webFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(12321, webFragment).commit();
        }
        else {
            webFragment = (LoginFragment) getSupportFragmentManager().findFragmentById(12321);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An outside touch closes the fragment and the activity and consumes the event.
        if(MotionEvent.ACTION_OUTSIDE == event.getAction()) {
            webFragment.onClose();
            finish();
            return true;
        }

        // Delegate everything else to Activity.
        return super.onTouchEvent(event);
    }
}
