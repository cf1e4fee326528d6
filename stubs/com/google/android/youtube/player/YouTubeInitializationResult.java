/*
 * Stand-in for the YouTube Android Player API's YouTubeInitializationResult, which no registry serves: why a player
 * could not start. A missing, disabled or outdated YouTube app is the user's to mend, through getErrorDialog.
 */
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

public enum YouTubeInitializationResult {
    SUCCESS, INTERNAL_ERROR, UNKNOWN_ERROR, SERVICE_MISSING, SERVICE_VERSION_UPDATE_REQUIRED, SERVICE_DISABLED,
    SERVICE_INVALID, ERROR_CONNECTING_TO_SERVICE, NETWORK_ERROR, DEVELOPER_KEY_INVALID;

    static final String YOUTUBE_PACKAGE = "com.google.android.youtube";

    public boolean isUserRecoverableError() {
        return this == SERVICE_MISSING || this == SERVICE_VERSION_UPDATE_REQUIRED || this == SERVICE_DISABLED;
    }

    /**
     * Offers to get the YouTube app from the store; the store's answer comes back to the activity with requestCode.
     */
    public Dialog getErrorDialog(Activity activity, int requestCode) {
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + YOUTUBE_PACKAGE));
        return new AlertDialog.Builder(activity)
                .setMessage("The YouTube app is needed to play this video (" + name() + ").")
                .setPositiveButton("Get YouTube", (dialog, which) -> activity.startActivityForResult(store, requestCode))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
