package app.phone;

/** A phone number as the server takes it (international form). */
public final class PhoneNumber {
    public final String number;

    public PhoneNumber(String number) {
        this.number = number;
    }

    public String getNumber() {
        return number;
    }
}
