package login;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Waits for the sign-in code that arrives by SMS: while it waits, disposable holds the running
 * read; the code read goes to listener (the code sender's reader listener), which submits it
 * unless the sender has finished.
 */
public final class SmsCodeReader {
    public Disposable disposable;
    public Object listener;
}
