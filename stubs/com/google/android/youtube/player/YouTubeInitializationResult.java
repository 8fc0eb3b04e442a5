/*
 * Stand-in for the YouTube player library's YouTubeInitializationResult (not served by any
 * registry here): only the type that TutorialActivity's failure callback names; the stand-in
 * player view never fails.
 */
package com.google.android.youtube.player;

/**
 * Why a player could not be initialized.
 */
public enum YouTubeInitializationResult {
}
