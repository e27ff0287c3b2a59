package captcha;

/**
 * The sign-in's captcha check (login.CaptchaPresenter runs it with Play services' reCAPTCHA): verify
 * starts one check; the listener is the screen that waits for its outcome.
 */
public interface CaptchaVerifier {
    void verify();

    /** The screen that waits for a captcha check's outcome. */
    interface CaptchaListener {
        /** The check failed (the token comes through TaggedDispatcher 26). */
        void onFailed(Throwable error);
    }
}
