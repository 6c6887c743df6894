// Stand-in for the support library's Fragment as the SDK's obfuscated build names it; hands on to support-v4 r7.
package a.a.a.a;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public class KC_e extends Fragment {
    // Sets the fragment's arguments
    public void f(Bundle args) {
        setArguments(args);
    }

    // r7 throws when it saves a fragment whose user visible hint is off and that has no state
    // of its own; the hint is that state
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (!getUserVisibleHint()) {
            outState.putBoolean("android:user_visible_hint", false);
        }
    }
}
