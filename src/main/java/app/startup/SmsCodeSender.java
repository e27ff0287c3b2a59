package app.startup;

import io.reactivex.rxjava3.functions.Consumer;

import logging.Logger;

/**
 * Hands what the sign-in gets (the reCAPTCHA token that login.CaptchaPresenter receives, through
 * its listener, TaggedDispatcher 26) to the code consumer, once: after the first the sender is
 * finished; a failed check goes to the error consumer (CallbackDispatcher 18).
 */
public final class SmsCodeSender {
    public final Logger logger = Logger.create(getClass());
    public final Consumer<String> codeConsumer;
    public final Consumer<Throwable> errorConsumer;
    public boolean finished;

    public SmsCodeSender(Consumer<String> codeConsumer, Consumer<Throwable> errorConsumer) {
        this.codeConsumer = codeConsumer;
        this.errorConsumer = errorConsumer;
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

        @Override
        public void onFailed(Throwable error) {
            if (!outer.finished) {
                outer.finished = true;
                try {
                    outer.errorConsumer.accept(error);
                } catch (Throwable failure) {
                    outer.logger.logError("Error on showing the failed check.", failure);
                }
            }
        }
    }
}
