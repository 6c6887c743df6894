// Stand-in for the support library's Fragment as the SDK's obfuscated build names it; hands on to support-v4 r7.
package a.a.a.a;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public class KC_e extends Fragment {
    // Sets the fragment's arguments
    public void f(Bundle args) {
        setArguments(args);
    }
}
