/*
 * Builds a black page holding a full-size VideoView with media controls, and plays the video_url
 * argument when one is given. ReplayFragment reuses the layout and play.
 */
package com.norratia.android;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * Plays the video at its argument video_url.
 */
public class VideoFragment extends BaseFragment {
    VideoView player;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.BLACK);
        // Clickable so that taps on the page are consumed here and not passed to views beneath it.
        layout.setClickable(true);

        player = new VideoView(getActivity());
        MediaController controller = new MediaController(getActivity());
        controller.setAnchorView(player);
        player.setMediaController(controller);
        layout.addView(player, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // Without the key, nothing plays until play is called.
        if (getArguments().containsKey("video_url")) {
            play(getArguments().getString("video_url"));
        }
        return layout;
    }

    void play(String url) {
        // play must follow onCreateView, which creates player.
        player.setVideoURI(Uri.parse(url));
        player.start();
    }
}
