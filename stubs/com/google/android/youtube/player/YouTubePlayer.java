/*
 * Stand-in for the YouTube player library's YouTubePlayer (not served by any registry here): the
 * types and the one call that TutorialActivity uses.
 */
package com.google.android.youtube.player;

/**
 * A video player; the stand-in given by {@link YouTubePlayerView} plays nothing.
 */
public interface YouTubePlayer {

    /**
     * Loads the video without starting it.
     */
    void cueVideo(String videoId);

    /**
     * Something that initializes players, such as {@link YouTubePlayerView}.
     */
    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    /**
     * Told whether a player could be initialized.
     */
    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
