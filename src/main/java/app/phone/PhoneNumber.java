package app.phone;

/**
 * A phone number as the server takes it (international form); a number that a form split into
 * its country's code and the national number keeps both parts too (code() and nationalNumber(),
 * null for a number given whole).
 */
public final class PhoneNumber {
    public final String number;
    public final PhoneCountry code;
    public final String nationalNumber;

    public PhoneNumber(String number) {
        this.number = number;
        this.code = null;
        this.nationalNumber = null;
    }

    /** The number "+", the country's dialling code, the national number. */
    public PhoneNumber(PhoneCountry code, String nationalNumber) {
        this.number = "+" + code.code + nationalNumber;
        this.code = code;
        this.nationalNumber = nationalNumber;
    }

    public String getNumber() {
        return number;
    }

    public PhoneCountry code() {
        return code;
    }

    public String nationalNumber() {
        return nationalNumber;
    }
}
