package com.norratia.android;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * The base of the SDK's pages.
 */
public class BaseFragment extends Fragment {
    // r7 throws when it saves a fragment whose user visible hint is off and that has no state
    // of its own; the hint is that state
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A visible fragment saves nothing extra. Only a hidden hint is written down.
        if (!getUserVisibleHint()) {
            outState.putBoolean("android:user_visible_hint", false);
        }
    }
}
