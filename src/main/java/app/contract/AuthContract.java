package app.contract;

/** What the sign-in screen's presenter tells its view. */
public interface AuthContract {
    enum Event {
        /** Show an error of the phone's verification request. */
        SHOW_VERIFICATION_ERROR,
        /** Show the chosen country's dialling code (payload: app.phone.PhoneCountry). */
        SET_PHONE_CODE
    }
}
