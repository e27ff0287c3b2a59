package app.contract;

/** What the phone entry screen's presenter tells its view. */
public interface PhoneContract {
    enum Event {
        /** Show an error of the phone's verification request. */
        SHOW_VERIFICATION_ERROR
    }
}
