/*
 * Provides a Kotlin no-argument function whose invoke builds a new Handler bound to the main
 * thread's Looper on every call. The class keeps no state, and the shared INSTANCE lets callers
 * reuse one function object.
 */
package ui.main;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MainHandlerProvider extends Lambda implements Function0 {
    public static final MainHandlerProvider INSTANCE = new MainHandlerProvider();

    public MainHandlerProvider() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new Handler(Looper.getMainLooper());
    }
}
