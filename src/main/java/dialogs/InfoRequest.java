package dialogs;

import app.flow.FlowHolder;

/**
 * A notice for the screen's navigator to show: an optional title, the message and the one button
 * that closes it (the intent it sends and how it looks).
 */
public final class InfoRequest {
    public final String title;
    public final String message;
    public final FlowHolder button;

    public InfoRequest(String title, String message, FlowHolder button) {
        this.title = title;
        this.message = message;
        this.button = button;
    }
}
