package sdk;

import io.reactivex.functions.Predicate;

/**
 * Tests of the in-app messaging's steps, picked by kind. 16: a campaign fetch is triggered only by
 * an installation id that is there (a non-empty text); without one the service can't be asked.
 */
public final class SdkTask implements Predicate<Object> {
    public final int kind;

    public SdkTask(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object trigger) {
        if (kind != 16) {
            throw new IllegalStateException("SdkTask kind " + kind + " is not a test");
        }
        return trigger instanceof CharSequence && ((CharSequence) trigger).length() > 0;
    }
}
