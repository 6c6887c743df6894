/*
 * Shows one ReplayFragment inside a vertical LinearLayout built in code. On first creation it
 * copies the title, video URL, video id and an optional voice path from the intent extras into a
 * JSON object. It then hands that to the fragment as the string argument jsonString. On recreation
 * no new fragment is added.
 */
package com.norratia.android;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.json.JSONException;
import org.json.JSONObject;

public class ReplayActivity extends FragmentActivity {
    private BaseFragment fragment;
    private boolean backPressed = false;

    public boolean getBackPressed() {
        return backPressed;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Set after super has run, so getBackPressed turns true only once back has been handled.
        backPressed = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // The fixed id lets the fragment transaction below use this layout as its container.
        linearLayout.setId(1234321);
        linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        setContentView(linearLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        if (savedInstanceState == null) {
            Bundle bundle = getIntent().getExtras();

            JSONObject metadata = new JSONObject();

            try {
                // Missing extras become empty strings, while voice_path is added only when its key
                // is present.
                metadata.put("title", bundle.getString("title", ""));
                metadata.put("video_url", bundle.getString("video_url", ""));
                metadata.put("video_id", bundle.getString("video_id", ""));

                if (bundle.containsKey("voice_path")) {
                    metadata.put("voice_path", bundle.getString("voice_path", null));
                }
            }
            catch (JSONException e) {
                // A JSON error is only printed, and whatever metadata was already added is still
                // passed on.
                e.printStackTrace();
            }

            Bundle argsBundle = new Bundle();
            argsBundle.putString("jsonString", metadata.toString());

            fragment = new ReplayFragment();
            fragment.setArguments(argsBundle);

            getSupportFragmentManager().beginTransaction().add(linearLayout.getId(), fragment).commit();
        }
    }
}
