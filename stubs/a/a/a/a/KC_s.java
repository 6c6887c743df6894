// Stand-in for the support library's FragmentTransaction as the SDK's obfuscated build names it; hands on to support-v4 r7.
package a.a.a.a;

import android.support.v4.app.FragmentTransaction;

public class KC_s {
    private final FragmentTransaction transaction;

    KC_s(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    // Adds the fragment to the container
    public KC_s a(int containerViewId, KC_e fragment) {
        transaction.add(containerViewId, fragment);
        return this;
    }

    // Commits the transaction
    public int a() {
        return transaction.commit();
    }
}
