/*
 * Extends the video page for a replay. It reads the replay's JSON, puts the title above the
 * player, and, when a voice path is given, plays that recording in a second MediaPlayer started
 * right after the video.
 */
package com.norratia.android;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

/**
 * Plays a replay from its argument jsonString (title, video_url, video_id, optional voice_path),
 * with the voice recording, where there is one, playing along.
 */
public class ReplayFragment extends VideoFragment {
    private static final String TAG = "ReplayFragment";

    MediaPlayer voice;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast relies on VideoFragment building its page as a LinearLayout.
        LinearLayout layout = (LinearLayout) super.onCreateView(inflater, container, savedInstanceState);
        try {
            JSONObject metadata = new JSONObject(getArguments().getString("jsonString"));
            TextView title = new TextView(getActivity());
            title.setText(metadata.getString("title"));
            layout.addView(title, 0);

            // The voice is prepared synchronously before the video starts, so both can begin
            // together. When the video completes, the voice is stopped.
            if (metadata.has("voice_path")) {
                voice = new MediaPlayer();
                voice.setDataSource(metadata.getString("voice_path"));
                voice.prepare();
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        voice.stop();
                    }
                });
            }

            play(metadata.getString("video_url"));
            if (voice != null) {
                voice.start();
            }
        }
        catch (JSONException | IOException e) {
            // A missing key or an unreadable voice file ends setup here. The layout is still
            // returned, holding whatever was added before the failure.
            Norratia.Logger.error(TAG, "Could not play the replay: " + e);
        }
        return layout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // voice stays null when the replay has no voice path.
        if (voice != null) {
            voice.release();
        }
    }
}
