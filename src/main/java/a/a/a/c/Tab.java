package a.a.a.c;

import android.webkit.CookieManager;

import com.norratia.android.Norratia;
import com.norratia.android.TabType;

/**
 * A tab of the Norratia screen.
 */
public class Tab {
    private final TabType type;
    private final int index;

    /**
     * index is the tab's place in the TabBar. It picks the tab's view and its fragment stack in
     * TabFragmentManager.
     */
    public Tab(TabType type, int index) {
        this.type = type;
        this.index = index;
    }

    // Whether a user is signed in: the web sign-in leaves a session cookie for the SDK's web address
    public static boolean isLoggedIn() {
        return CookieManager.getInstance().getCookie(Norratia.WEB_ADDRESS) != null;
    }

    public TabType getType() {
        return type;
    }

    // Whether the tab needs a signed-in user
    public boolean requiresLogin() {
        return type == TabType.PROFILE;
    }

    public int getIndex() {
        return index;
    }
}
