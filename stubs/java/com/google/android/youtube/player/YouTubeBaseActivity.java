// Stand-in for the YouTube Android Player API (not served by any registry here): only what this
// app uses. The activity that hosts a YouTubePlayerView; a plain Activity here.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
