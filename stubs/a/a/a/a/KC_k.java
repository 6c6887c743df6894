// Stand-in for the support library's FragmentPagerAdapter as the SDK's obfuscated build names it; hands on to support-v4 r7.
package a.a.a.a;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

public abstract class KC_k extends FragmentPagerAdapter {
    public KC_k(KC_h fm) {
        super(fm);
    }

    // Number of pages
    public abstract int a();

    // Fragment for the page at the given position
    public abstract KC_e a(int position);

    @Override
    public int getCount() {
        return a();
    }

    @Override
    public Fragment getItem(int position) {
        return a(position);
    }
}
