/*
 * Plays a tutorial video in a YouTube player and offers skip and next buttons, both of which open
 * WelcomeActivity. It extends YouTubeBaseActivity, which YouTubePlayerView requires, instead of
 * BaseActivity, so it has no navigator and starts WelcomeActivity through its calling intent.
 * onCreate binds the views and then initializes the player with this activity as the listener. On
 * success the video is cued; on failure the buttons still work.
 */
package com.ralnotra.security365.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.ralnotra.security365.R;

public class TutorialActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    public static final String API_KEY = "YOUR_YOUTUBE_API_KEY";

    /**
     * Id of the video that is cued once the player initializes.
     */
    public static final String VIDEO_ID = "z6xQ0yYZ9PA";

    @Bind(R.id.video_view_tutorial)
    YouTubePlayerView videoViewTutorial;

    @Bind(R.id.button_skip)
    Button buttonSkip;

    @Bind(R.id.button_next)
    Button buttonNext;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, TutorialActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_tutorial);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // Runs asynchronously; the result arrives in onInitializationSuccess or
        // onInitializationFailure.
        videoViewTutorial.initialize(API_KEY, this);
    }

    @OnClick(R.id.button_next)
    void navigateToWelcome() {
        Intent intentToLaunch = WelcomeActivity.getCallingIntent(this);
        // The tutorial stays in the back stack, so pressing back on the welcome screen returns
        // here.
        startActivity(intentToLaunch);
    }

    @OnClick(R.id.button_skip)
    void skipToWelcome() {
        Intent intentToLaunch = WelcomeActivity.getCallingIntent(this);
        startActivity(intentToLaunch);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider,
                                        YouTubePlayer youTubePlayer, boolean b) {
        // The flag is wasRestored, so the video is cued only on a fresh player, because a restored
        // player keeps its previous state. cueVideo loads the video without starting playback.
        if (null != youTubePlayer && !b) {
            youTubePlayer.cueVideo(VIDEO_ID);
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider,
                                        YouTubeInitializationResult youTubeInitializationResult) {
        //ignore
    }
}
