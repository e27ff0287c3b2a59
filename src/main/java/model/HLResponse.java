package model;

/**
 * The account's profile as the server last answered it (the profile and identity edit screens
 * read it, app.payment.ActionRunnable 8 and 9): the phone number the account is registered with.
 */
public final class HLResponse {
    public String phone;

    public HLResponse(String phone) {
        this.phone = phone;
    }
}
