// Stand-in for the support library's FragmentActivity as the SDK's obfuscated build names it; hands on to support-v4 r7.
package a.a.a.a;

import android.support.v4.app.FragmentActivity;

public class KC_f extends FragmentActivity {
    private KC_h fragmentManager;

    @Override
    public KC_h getSupportFragmentManager() {
        if (fragmentManager == null) {
            fragmentManager = new KC_h(super.getSupportFragmentManager());
        }
        return fragmentManager;
    }
}
