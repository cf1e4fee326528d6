/*
 * Stand-in for the YouTube Android Player API's YouTubePlayerView, which no registry serves. The real view plays
 * through the YouTube app's player service; this one looks for that app and, since it cannot bind to its service,
 * answers initialize() with the failure the library gives: SERVICE_MISSING without the app, SERVICE_INVALID with it.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    public YouTubePlayerView(Context context) {
        super(context);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        YouTubeInitializationResult result;
        try {
            getContext().getPackageManager().getPackageInfo(YouTubeInitializationResult.YOUTUBE_PACKAGE, 0);
            result = YouTubeInitializationResult.SERVICE_INVALID;
        } catch (PackageManager.NameNotFoundException e) {
            result = YouTubeInitializationResult.SERVICE_MISSING;
        }
        YouTubeInitializationResult failure = result;
        post(() -> listener.onInitializationFailure(this, failure));
    }
}
