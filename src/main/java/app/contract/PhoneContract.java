package app.contract;

import app.mvp.Intent2;

/** What the phone entry screen's presenter tells its view, and what its view reports. */
public interface PhoneContract {
    enum Event {
        /** Show an error of the phone's verification request. */
        SHOW_VERIFICATION_ERROR
    }

    enum Input {
        /** The number typed is to be sent a code (payload: the number's text). */
        SEND_CODE
    }

    /** The user asked for a code for the number typed. */
    final class SendCode extends Intent2<Input> {
        public SendCode(String phone) {
            super(Input.SEND_CODE, phone);
        }
    }
}
