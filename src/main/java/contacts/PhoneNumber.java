package contacts;

/** A phone number split as the profile forms edit it: the country's calling code and the national number. */
public final class PhoneNumber {
    public final PhoneCode code;
    public final String nationalNumber;

    public PhoneNumber(PhoneCode code, String nationalNumber) {
        this.code = code;
        this.nationalNumber = nationalNumber;
    }

    public PhoneCode code() {
        return code;
    }

    public String nationalNumber() {
        return nationalNumber;
    }
}
