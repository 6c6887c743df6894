/*
 * Loads the SDK's share page into a web view that listens for the soft keyboard. Unlike the lists,
 * it has no pull-to-refresh.
 */
package com.norratia.android;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The share page of the SDK's web address.
 */
public class ShareFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CustomWebView webView = new CustomWebView(getActivity());
        webView.listenForKeyboard();
        webView.loadUrl(Norratia.WEB_ADDRESS + "share");
        return webView;
    }
}
