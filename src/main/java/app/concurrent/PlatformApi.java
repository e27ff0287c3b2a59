/*
 * Collects static helpers that each forward their arguments to a single Android framework call, so
 * each API is reached through one plain static method. The system-service getters return Object,
 * so callers cast the result.
 */
package app.concurrent;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Notification;
import android.app.UiModeManager;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.os.StrictMode;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

public final class PlatformApi {
    public static void enableResourceMismatchDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectResourceMismatches();
    }

    public static int checkUpdateDeviceStatsPermission(Context context) {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the calling process.
        return context.checkSelfPermission(Manifest.permission.UPDATE_DEVICE_STATS);
    }

    public static Object getUiModeManager(Context context) {
        return context.getSystemService(UiModeManager.class);
    }

    public static void setBigLargeIcon(Notification.BigPictureStyle builder, Icon icon) {
        builder.bigLargeIcon(icon);
    }

    public static void clearEnterTransition(androidx.appcompat.widget.AppCompatPopupWindow popupWindow) {
        // Passing null leaves the popup with no enter transition, so it appears without an entry
        // animation.
        popupWindow.setEnterTransition(null);
    }

    public static Object getAppOpsManager(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }

    public static StaticLayout.Builder obtainStaticLayoutBuilder(CharSequence charSequence, int length, TextPaint paint, int width) {
        // Lays out the characters from index 0 up to length, so length must not exceed
        // charSequence.length(). Width is the layout width in pixels.
        return StaticLayout.Builder.obtain(charSequence, 0, length, paint, width);
    }

    public static void applyTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic textDir) {
        builder.setTextDirection(textDir);
    }

    public static void applyMaxLines(StaticLayout.Builder builder, int maxLines) {
        builder.setMaxLines(maxLines);
    }
}
