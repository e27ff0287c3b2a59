/*
 * Immutable holder of an email address, subject and body, whose toString quotes each field.
 */
package email;

public final class EmailInfo {

    public final String email;
    public final String subject;
    public final String body;

    @Override
    public final String toString() {
        // A null field prints as the text null inside the quotes, since string concatenation
        // converts it.
        return "EmailInfo{" +
                "email='" + this.email + '\'' +
                ", subject='" + this.subject + '\'' +
                ", body='" + this.body + '\'' +
                '}';
    }

    public EmailInfo(String email2, String subject2, String body2) {
        this.email = email2;
        this.subject = subject2;
        this.body = body2;
    }
}
