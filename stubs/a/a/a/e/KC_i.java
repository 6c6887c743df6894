// Stand-in for the support library's ViewPager as the SDK's obfuscated build names it; hands on to support-v4 r7.
package a.a.a.e;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class KC_i extends ViewPager {
    public KC_i(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
