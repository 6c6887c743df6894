/*
 * Loads the page named by its "url" argument into a web view. onClose stops any load still
 * running, so it must only be called after onCreateView has created the view.
 */
package com.norratia.android;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The page its argument url names, in a web view.
 */
public class LoginFragment extends Fragment {
    private CustomWebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new CustomWebView(getActivity());
        webView.loadUrl(getArguments().getString("url"));
        return webView;
    }

    public void onClose() {
        webView.getWebView().stopLoading();
    }
}
