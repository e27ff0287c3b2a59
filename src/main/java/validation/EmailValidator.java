package validation;

import app.mail.EmailFormatter;

/** Tells whether a text has the form of an e-mail address. */
public final class EmailValidator {

    private EmailValidator() {
    }

    /** False for null; otherwise whether the whole text is an e-mail address. */
    public static boolean isValid(String email) {
        return email != null && EmailFormatter.PATTERN.matcher(email).matches();
    }
}
