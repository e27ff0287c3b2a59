/*
 * Supplies input text from a session chosen by requestType: 2 gives alternateInput, and 0 or any
 * other value gives defaultInput.
 */
package app.detail;

import app.core.Session;

import java.util.function.Supplier;

public final class SessionRequestSupplier implements Supplier {
    public final Session session;
    public final int requestType;

    public SessionRequestSupplier(Session session, int requestType) {
        this.requestType = requestType;
        this.session = session;
    }

    @Override
    public final Object get() {
        // The session is read when get is called, not when the supplier is built, so the latest
        // input is returned.
        int type = this.requestType;
        Session session = this.session;

        switch (type) {
            case 0:
                return session.defaultInput();
            case 2:
                return session.alternateInput();
            default:
                return session.defaultInput();
        }
    }
}
