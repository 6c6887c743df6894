/*
 * The tab kinds; their declaration order indexes TabBar's title names.
 */
package com.norratia.android;

public enum TabType {
    WATCH,
    PROFILE,
    SHARE
}
