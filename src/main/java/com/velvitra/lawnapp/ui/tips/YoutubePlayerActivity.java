/*
 * Plays one YouTube video in its own activity, with fullscreen support. A caller builds the launch
 * Intent with start(), carrying the video URL. onCreate reads the v query parameter as the video
 * ID and closes with a toast when none is found. Initializing the player view calls back
 * onInitializationSuccess, which stores the player and starts playback, or
 * onInitializationFailure. Rotating to landscape switches the stored player to fullscreen, and the
 * close button finishes the activity.
 */
package com.velvitra.lawnapp.ui.tips;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.velvitra.lawnapp.R;

public class YoutubePlayerActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener, YouTubePlayer.OnFullscreenListener {

    private static final String VIDEO_URL = "video_url";

    private YouTubePlayer player;
    private String videoId;

    @BindView(R.id.youtube_player_view)
    YouTubePlayerView playerview;

    @BindView(R.id.close_button)
    AppCompatImageView close_button;


    /**
     * Only builds the Intent; the caller must start it. The URL goes in the video_url extra that
     * onCreate reads.
     */
    public static Intent start(Context context, String url) {
        Intent intent = new Intent(context, YoutubePlayerActivity.class);
        intent.putExtra(VIDEO_URL, url);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player);

        ButterKnife.bind(this);

        String url = getIntent().getStringExtra(VIDEO_URL);
        Uri videoLink = url == null ? null : Uri.parse(url);
        // The ID comes from the v query parameter, so a watch URL ending in ?v=abc123 yields
        // abc123. A URL without v, or a missing extra, yields null.
        videoId = videoLink == null ? null : videoLink.getQueryParameter("v");

        // Finishing here skips player initialization, so no player callbacks arrive when the ID is
        // missing.
        if (videoId == null) {
            Toast t = Toast.makeText(this, getString(R.string.dialog_error_message), Toast.LENGTH_SHORT);
            t.show();
            finish();
            return;
        }
        playerview.initialize("YOUR_YOUTUBE_API_KEY", this);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);

        if (playerview != null) {
            playerview.onConfigurationChanged(configuration);
        }

        // player stays null until initialization succeeds without a restore, so early rotations
        // only update the view.
        if (player != null) {
            player.setFullscreen(configuration.orientation == Configuration.ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        // For a restored player the field stays null and nothing is reloaded.
        if (!wasRestored) {
            player = youTubePlayer;
            player.loadVideo(videoId);
            player.setShowFullscreenButton(true);
            player.setOnFullscreenListener(this);
            player.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
            player.play();
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
        if (youTubeInitializationResult.isUserRecoverableError()) {
            // Request code 1 is passed to the recovery dialog.
            youTubeInitializationResult.getErrorDialog(this, 1).show();
        } else {
            Toast t = Toast.makeText(this, getString(R.string.youtube_player_error), Toast.LENGTH_SHORT);
            t.show();
        }
    }

    @Override
    public void onFullscreen(boolean b) {
        // Hides the fullscreen button while in fullscreen and shows it otherwise. The listener is
        // registered only after player is assigned.
        player.setShowFullscreenButton(!b);
    }

    @OnClick(R.id.close_button)
    void onCloseClicked() {
        finish();
    }


}
