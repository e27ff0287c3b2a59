/*
 * Contact kinds, phone or email, each keeping its integer wire code.
 */
package app.api;

public enum ContactType {
    PHONE(1),
    EMAIL(2);

    public final int code;

    ContactType(int code) {
        this.code = code;
    }
}
