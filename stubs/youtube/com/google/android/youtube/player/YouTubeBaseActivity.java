/*
 * Stand-in for the YouTube Android Player API (served by no reachable registry; the player is a
 * renderer and is not rebuilt here). A plain Activity that hosts YouTubePlayerView.
 */
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
