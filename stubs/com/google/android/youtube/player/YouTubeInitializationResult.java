// Stand-in for the YouTube Player API's YouTubeInitializationResult (library not served here); the
// stand-in player always initializes, so no result is ever given.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
}
