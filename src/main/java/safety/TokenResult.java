package safety;

/** The result a reCAPTCHA check hands back: the token that proves it passed. */
public final class TokenResult {
    private final String tokenResult;

    public TokenResult(String tokenResult) {
        this.tokenResult = tokenResult;
    }

    public String getTokenResult() {
        return tokenResult;
    }
}
