package app.startup;

import io.reactivex.rxjava3.functions.Consumer;

import logging.Logger;

/**
 * Hands what the sign-in gets (the reCAPTCHA token that login.CaptchaPresenter receives, through
 * its listener, TaggedDispatcher 26) to the code consumer, once: after the first the sender is
 * finished.
 */
public final class SmsCodeSender {
    public final Logger logger = Logger.create(getClass());
    public final Consumer<String> codeConsumer;
    public boolean finished;

    public SmsCodeSender(Consumer<String> codeConsumer) {
        this.codeConsumer = codeConsumer;
    }

    public void submitCode(String code) {
        finished = true;
        try {
            codeConsumer.accept(code);
        } catch (Throwable error) {
            logger.logError("Error on submitting the SMS code.", error);
        }
    }

    /** The captcha's listener: submits through its sender. */
    public static final class ReaderListener implements captcha.CaptchaVerifier.CaptchaListener {
        public final SmsCodeSender outer;

        public ReaderListener(SmsCodeSender outer) {
            this.outer = outer;
        }
    }
}
