package app.commands;

import app.mvp.Action;

/** What a profile or referral screen shows about the customer's referral code. */
public final class ReferralCommand extends Action<ReferralCommand.Type> {
    public enum Type {
        SET_REFERRAL_CODE,
        SHOW_REFERRAL_CODE_SUCCESS,
        /** The server refused the code typed on the profile form: the text to show (ReferralCheckTask 27). */
        SHOW_REFERRAL_CODE_ERROR
    }

    /** The code, and whether the extra referral text is shown beside it. */
    public static final class Payload {
        public final String code;
        public final boolean showExtraInfo;

        public Payload(String code, boolean showExtraInfo) {
            this.code = code;
            this.showExtraInfo = showExtraInfo;
        }
    }

    public ReferralCommand(Type type, Object payload) {
        super(type, payload);
    }
}
