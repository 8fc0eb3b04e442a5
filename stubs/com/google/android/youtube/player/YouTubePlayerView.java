/*
 * Stand-in for the YouTube player library's YouTubePlayerView (not served by any registry here):
 * an empty view, usable from layout XML, whose initialize answers with a player that does nothing,
 * so that the Tutorial screen's own code runs without the player service.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The view that would show the video.
 */
public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reports success later on the main thread, with a new (not restored) player whose calls do
     * nothing.
     */
    @Override
    public void initialize(String developerKey, final YouTubePlayer.OnInitializedListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationSuccess(YouTubePlayerView.this, new SilentPlayer(), false);
            }
        });
    }

    /**
     * A player that plays nothing.
     */
    private static final class SilentPlayer implements YouTubePlayer {
        @Override
        public void cueVideo(String videoId) {
        }
    }
}
