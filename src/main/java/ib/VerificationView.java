package ib;

import app.phone.PhoneNumber;

/**
 * The code entry screen of the phone sign-in: its presenter sets the code's length for the phone,
 * shows a verification error, or tells that a call cannot be placed.
 */
public interface VerificationView {
    enum Command {
        SET_CODE,
        SHOW_VERIFICATION_ERROR,
        NOTIFY_CALL_NOT_AVAILABLE
    }

    /** The phone the code went to and how many digits the code has. */
    final class CodeData {
        public final PhoneNumber phone;
        public final int codeLength;

        public CodeData(PhoneNumber phone, int codeLength) {
            this.phone = phone;
            this.codeLength = codeLength;
        }
    }
}
