/*
 * Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which no registry serves: the
 * activity a YouTubePlayerView lives in. Only what the app uses: it is a plain Activity.
 */
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
