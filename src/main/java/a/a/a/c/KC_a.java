package a.a.a.c;

import android.webkit.CookieManager;

import com.norratia.android.Norratia;
import com.norratia.android.TabType;

/**
 * A tab of the Norratia screen.
 */
public class KC_a {
    private final TabType type;
    private final int index;

    public KC_a(TabType type, int index) {
        this.type = type;
        this.index = index;
    }

    // Whether a user is signed in: the web sign-in leaves a session cookie for the SDK's web address
    public static boolean a() {
        return CookieManager.getInstance().getCookie(Norratia.WEB_ADDRESS) != null;
    }

    public TabType b() {
        return type;
    }

    // Whether the tab needs a signed-in user
    public boolean d() {
        return type == TabType.PROFILE;
    }

    public int e() {
        return index;
    }
}
