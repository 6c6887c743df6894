package com.norratia.android;

import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Keeps one stack of fragments per tab, shown over the pager in norratia_main.
 */
public class TabFragmentManager {
    private final a.a.a.a.KC_h fragmentManager;
    private final ArrayList<Stack<a.a.a.a.KC_e>> stacks = new ArrayList<Stack<a.a.a.a.KC_e>>();
    private int selectedTab = 0;

    public TabFragmentManager(a.a.a.a.KC_h fragmentManager, int tabCount) {
        this.fragmentManager = fragmentManager;
        for (int i = 0; i < tabCount; i++) {
            stacks.add(new Stack<a.a.a.a.KC_e>());
        }
    }

    // The top fragment of the tab, or null when the tab shows its page
    public a.a.a.a.KC_e getFragment(int tab) {
        Stack<a.a.a.a.KC_e> stack = stacks.get(tab);
        return stack.isEmpty() ? null : stack.peek();
    }

    public boolean popBackStackIfPossible() {
        Stack<a.a.a.a.KC_e> stack = stacks.get(selectedTab);
        if (stack.isEmpty()) {
            return false;
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove(stack.pop());
        if (!stack.isEmpty()) {
            transaction.show(stack.peek());
        }
        transaction.commit();
        return true;
    }

    public void pushFragment(int tab, a.a.a.a.KC_e fragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        a.a.a.a.KC_e top = getFragment(tab);
        if (top != null) {
            transaction.hide(top);
        }
        transaction.add(Norratia.getResourceIdByName("id", "norratia_main"), fragment);
        if (tab != selectedTab) {
            transaction.hide(fragment);
        }
        transaction.commit();
        stacks.get(tab).push(fragment);
    }

    // Shows the top fragment of the tab and hides those of the other tabs
    public void setSelectedTab(int tab) {
        selectedTab = tab;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < stacks.size(); i++) {
            a.a.a.a.KC_e top = getFragment(i);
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
