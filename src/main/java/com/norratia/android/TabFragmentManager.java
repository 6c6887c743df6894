/*
 * Keeps a stack of fragments for each tab, indexed by tab position, and shows them in the
 * norratia_main container. Only the selected tab's top fragment is visible: a push onto another
 * tab adds the fragment hidden, switching tabs shows one top and hides the others, and back pops
 * only the selected tab. Each change is one fragment transaction, applied after commit rather than
 * at once.
 */
package com.norratia.android;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Keeps one stack of fragments per tab, shown over the pager in norratia_main.
 */
public class TabFragmentManager {
    private final FragmentManager fragmentManager;
    private final ArrayList<Stack<Fragment>> stacks = new ArrayList<Stack<Fragment>>();
    /**
     * Tab 0 until setSelectedTab runs; TabBar calls it when it is given this manager.
     */
    private int selectedTab = 0;

    public TabFragmentManager(FragmentManager fragmentManager, int tabCount) {
        this.fragmentManager = fragmentManager;
        for (int i = 0; i < tabCount; i++) {
            stacks.add(new Stack<Fragment>());
        }
    }

    // The top fragment of the tab, or null when the tab shows its page
    public Fragment getFragment(int tab) {
        Stack<Fragment> stack = stacks.get(tab);
        return stack.isEmpty() ? null : stack.peek();
    }

    public boolean popBackStackIfPossible() {
        Stack<Fragment> stack = stacks.get(selectedTab);
        // With an empty stack nothing is removed, and false tells the caller that back was not
        // handled here.
        if (stack.isEmpty()) {
            return false;
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove(stack.pop());
        // Removing the top reveals the fragment below it, which was hidden when the top was
        // pushed.
        if (!stack.isEmpty()) {
            transaction.show(stack.peek());
        }
        transaction.commit();
        return true;
    }

    public void pushFragment(int tab, Fragment fragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment top = getFragment(tab);
        if (top != null) {
            transaction.hide(top);
        }
        transaction.add(Norratia.getResourceIdByName("id", "norratia_main"), fragment);
        if (tab != selectedTab) {
            transaction.hide(fragment);
        }
        transaction.commit();
        // Pushed after the transaction is built, so getFragment above still saw the old top.
        stacks.get(tab).push(fragment);
    }

    // Shows the top fragment of the tab and hides those of the other tabs
    public void setSelectedTab(int tab) {
        selectedTab = tab;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Tabs with empty stacks have nothing to show or hide.
        for (int i = 0; i < stacks.size(); i++) {
            Fragment top = getFragment(i);
            if (top == null) {
                continue;
            }

            if (i == tab) {
                transaction.show(top);
            }
            else {
                transaction.hide(top);
            }
        }
        transaction.commit();
    }
}
