// Stand-in for the YouTube Android Player API (not served by any registry here): only the members
// this app calls or implements. No player exists here (YouTubePlayerView always reports that it
// cannot initialize), so nothing implements this interface.
package com.google.android.youtube.player;

public interface YouTubePlayer {

    void loadVideo(String videoId);

    void play();

    void setFullscreen(boolean fullscreen);

    void setShowFullscreenButton(boolean show);

    void setOnFullscreenListener(OnFullscreenListener listener);

    void setPlayerStyle(PlayerStyle style);

    /** What hands out players (the YouTubePlayerView). */
    interface Provider {
    }

    interface OnInitializedListener {

        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    interface OnFullscreenListener {

        void onFullscreen(boolean fullscreen);
    }

    enum PlayerStyle {
        DEFAULT
    }
}
