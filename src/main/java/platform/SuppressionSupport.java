package platform;

import java.lang.reflect.Method;

/**
 * Attaches a suppressed throwable to its cause. This base form looks addSuppressed up by
 * reflection, for platforms whose Throwable may lack it; where it is missing the exception is
 * dropped.
 */
public class SuppressionSupport {

    public void suppress(Throwable cause, Throwable exception) {
        try {
            Method addSuppressed = Throwable.class.getMethod("addSuppressed", Throwable.class);
            addSuppressed.invoke(cause, exception);
        } catch (ReflectiveOperationException | RuntimeException e) {
            // no way to attach it on this platform
        }
    }
}
