package com.norratia.android;

public interface TabListener {
    void onTabSelected(a.a.a.c.KC_a tab);

    void onTabUnselected(a.a.a.c.KC_a tab);

    void onTabReselected(a.a.a.c.KC_a tab);
}
