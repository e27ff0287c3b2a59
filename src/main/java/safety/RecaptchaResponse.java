package safety;

/** The answer of a reCAPTCHA check: its result holds the token. */
public final class RecaptchaResponse {
    public final Object result;

    public RecaptchaResponse(Object result) {
        this.result = result;
    }
}
