package app.presenter2;

import app.api.ContactType;
import app.mvp.Action;
import app.phone.PhoneNumber;

/**
 * What the code-entry (verification) screen is told to show: VerificationPresenter sends one per
 * change, its view applies it by kind.
 */
public final class UiEvent extends Action<UiEvent.Kind> {

    public enum Kind {
        /** Payload: AlreadySentPayload. */
        NOTIFY_CODE_ALREADY_SENT,
        /** Payload: SetCodePayload, the code typed so far and the code's length. */
        SET_CODE,
        /** Payload: SetMessagePayload. */
        SET_MESSAGE,
        /** Payload: the address (String) of the page to open. */
        SHOW_WEB_PAGE,
        /** No payload. */
        SHOW_CALL_WARNING,
        /** No payload. */
        SHOW_NO_CODE,
        /** Payload: the error message. */
        SHOW_VERIFICATION_ERROR,
        /** Payload: Boolean. */
        SHOW_PROGRESS,
        /** Payload: Boolean. */
        ENABLE_TRY_AGAIN,
        /** Payload: the time (Long, milliseconds) from which a new code may be asked for. */
        SHOW_RETRY_AT
    }

    /** The server says a code was sent already: how, which message to show, and where to. */
    public static final class AlreadySentPayload {
        public final ContactType contactType;
        public final int messageType;
        public final String destination;

        public AlreadySentPayload(ContactType contactType, int messageType, String destination) {
            this.contactType = contactType;
            this.messageType = messageType;
            this.destination = destination;
        }
    }

    public static final class SetCodePayload {
        /** The digits typed so far, or null. */
        public final String code;
        public final int codeLength;

        public SetCodePayload(String code, int codeLength) {
            this.code = code;
            this.codeLength = codeLength;
        }
    }

    /** The explanation above the code field: which message, for a code of this length sent to phone. */
    public static final class SetMessagePayload {
        public final int messageType;
        public final int codeLength;
        public final PhoneNumber phone;
        /** Extra text after the message, or null. */
        public final String extra;

        public SetMessagePayload(int messageType, int codeLength, PhoneNumber phone, String extra) {
            this.messageType = messageType;
            this.codeLength = codeLength;
            this.phone = phone;
            this.extra = extra;
        }
    }

    public UiEvent(Kind type, Object payload) {
        super(type, payload);
    }
}
