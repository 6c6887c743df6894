/*
 * Builds the sign-in prompt as a framework dialog fragment. Only the positive button has a
 * listener, which starts WebActivity on the SDK's login page, while the negative button just lets
 * the dialog close.
 */
package com.norratia.android;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

/**
 * Asks the user to sign in: Sign in opens the sign-in page in WebActivity, Not now dismisses.
 */
public class LoginDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setPositiveButton(Norratia.getResourceIdByName("string", "norratiaSignIn"),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Started from the dialog's host activity, with the page in the
                                // "url" extra the tests expect WebActivity to load.
                                Intent intent = new Intent(getActivity(), WebActivity.class);
                                intent.putExtra("url", Norratia.WEB_ADDRESS + "login");
                                startActivity(intent);
                            }
                        })
                .setNegativeButton(Norratia.getResourceIdByName("string", "norratiaNotNow"), null)
                .create();
    }
}
