/*
 * Stand-in for the YouTube player library's YouTubeBaseActivity (not served by any registry
 * here): a plain Activity, so that TutorialActivity runs without the player service.
 */
package com.google.android.youtube.player;

import android.app.Activity;

/**
 * Base of activities that hold a {@link YouTubePlayerView}.
 */
public class YouTubeBaseActivity extends Activity {
}
