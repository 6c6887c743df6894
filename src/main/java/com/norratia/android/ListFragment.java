/*
 * Shows one of the SDK's web lists in a pull-to-refresh web view. Links to video files are taken
 * out of the page and opened in a VideoFragment, stacked over the list's own tab.
 */
package com.norratia.android;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The watch list (argument type 0) or the profile list (type 1) of the SDK's web address.
 */
public class ListFragment extends BaseFragment implements CustomWebView.PullToRefreshListener {
    private CustomWebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 0 picks the watch list and any other value picks the profile list, both for the page
        // loaded and for the tab a video opens on.
        final int type = getArguments().getInt("type");
        webView = new CustomWebView(getActivity());
        webView.listenForKeyboard();
        webView.setIsRefreshable(true);
        webView.addPullToRefreshListener(this);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The MIME type comes from the link's extension. A link ending in ".mp4" maps to
                // "video/mp4" and is taken over, while "watch?page=2" has no extension, maps to
                // null and loads in the page.
                String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                        MimeTypeMap.getFileExtensionFromUrl(url));
                if (mimeType == null || !mimeType.startsWith("video/")) {
                    return false;
                }

                // A video opens over the list, on the same tab
                Bundle args = new Bundle();
                args.putString("video_url", url);
                VideoFragment fragment = new VideoFragment();
                fragment.setArguments(args);
                // The host must be a NorratiaActivity, whose tab stacks hold the pushed video.
                NorratiaActivity activity = (NorratiaActivity) getActivity();
                activity.getTabFragmentManager().pushFragment(
                        activity.indexOfTabType(type == 0 ? TabType.WATCH : TabType.PROFILE), fragment);
                return true;
            }
        });
        webView.loadUrl(Norratia.WEB_ADDRESS + (type == 0 ? "watch" : "profile"));
        return webView;
    }

    @Override
    public void onRefresh() {
        // Reached from a pull-down on the web view.
        webView.getWebView().reload();
    }
}
