/*
 * Callbacks TabBar sends when a tap changes or repeats the selection.
 */
package com.norratia.android;

import a.a.a.c.Tab;

public interface TabListener {
    void onTabSelected(Tab tab);

    void onTabUnselected(Tab tab);

    void onTabReselected(Tab tab);
}
