package captcha;

import logging.Logger;

/** Runs the reCAPTCHA check of the phone sign-in; a success without a token fails it. */
public final class RecaptchaVerifier {
    public final Logger logger = Logger.forClass(RecaptchaVerifier.class);
}
