package com.norratia.android;

/**
 * The base of the SDK's pages.
 */
public class BaseFragment extends a.a.a.a.KC_e {
}
