/*
 * Gathers static one-line forwards to Android framework calls for StrictMode, text styling,
 * configuration and canvas clipping.
 */
package app.concurrent;

import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.StrictMode;
import android.widget.TextView;

public final class PlatformCompat {
    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static void setFontVariationSettings(TextView textView, String settings) {
        textView.setFontVariationSettings(settings);
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        // Writes the public field directly, so only this Configuration object changes and nothing
        // is applied to resources.
        configuration.colorMode = colorMode;
    }

    public static void clipOutPathCompat(Canvas canvas, Path path) {
        // Removes the path's area from the canvas clip, so later drawing inside the path is
        // discarded.
        canvas.clipOutPath(path);
    }

    public static void applyPresetAutoSizeSizes(TextView textView, int[] sizes) {
        textView.setAutoSizeTextTypeUniformWithPresetSizes(sizes, 0);
    }
}
