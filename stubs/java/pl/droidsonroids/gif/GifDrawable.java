// Stand-in for android-gif-drawable's GifDrawable: the library decodes GIFs in its native code
// (libpl_droidsonroids_gif.so, built for Android devices), which no JVM host here can load. This one
// shows the GIF's first frame, decoded by the platform, and plays no animation, so no loop ends.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

public class GifDrawable extends BitmapDrawable {

    public GifDrawable(Resources res, int id) throws IOException {
        super(res, firstFrame(res, id));
    }

    private static Bitmap firstFrame(Resources res, int id) throws IOException {
        Bitmap frame = BitmapFactory.decodeResource(res, id);
        if (frame == null) throw new IOException("Cannot decode " + res.getResourceName(id));
        return frame;
    }

    /** Heard at the end of each loop of the animation, which this stand-in does not play. */
    public void addAnimationListener(AnimationListener listener) {
    }

    public void reset() {
    }
}
