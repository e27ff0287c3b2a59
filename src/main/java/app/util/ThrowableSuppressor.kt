package app.util

import platform.SuppressionSupport

/**
 * Adds suppressed throwables through [Throwable.addSuppressed] unless the
 * Android API level is known to be below 19.
 */
open class ThrowableSuppressor : SuppressionSupport() {
    object SdkVersion {
        @JvmField
        val sdkInt: Int? = try {
            // SDK_INT is read by reflection so this loads off Android too. A failed lookup, a
            // non-Int or a value of zero or below all give null, meaning unknown.
            val buildClass = Class.forName("android.os.Build\$VERSION")
            val obj = buildClass.getField("SDK_INT").get(null)
            if (obj is Int && obj > 0) obj else null
        } catch (e: Throwable) {
            null
        }
    }

    final override fun suppress(cause: Throwable, exception: Throwable) {
        when (SdkVersion.sdkInt) {
            // Null falls in this branch too, so off Android addSuppressed is always used.
            null, in 19..Int.MAX_VALUE -> {
                // API level unknown (not running on Android) or 19 and newer
                cause.addSuppressed(exception)
            }
            else -> super.suppress(cause, exception)
        }
    }
}
