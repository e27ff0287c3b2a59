package app.mail;

import java.util.regex.Pattern;

import android.util.Patterns;

import app.api.AccountInfo;

/** The body of a message to support about an order: who writes (name, phone) and their note. */
public final class EmailFormatter {
    /** What an e-mail address looks like. */
    public static final Pattern PATTERN = Patterns.EMAIL_ADDRESS;

    private EmailFormatter() {
    }

    /** The sender's name and phone (when the account is known), a blank line, then the note. */
    public static String format(AccountInfo account, String note) {
        StringBuilder body = new StringBuilder();
        if (account != null) {
            if (account.fullName != null) {
                body.append(account.fullName).append('\n');
            }
            if (account.phone != null) {
                body.append(account.phone).append('\n');
            }
            body.append('\n');
        }
        if (note != null) {
            body.append(note);
        }
        return body.toString();
    }
}
