package chat;

import app.mvp.Action;
import app.mvp.Intent2;
import events.HostedView;

/**
 * The driver chat's view presenter (DriverChatScreen): it keeps what the screen sent (progress,
 * whom the chat is with ...), shows its chat's messages (vf.ChatPresenter.shown) on its view (a
 * Display) as they come, and sends the text the view sends as a SEND intent.
 */
public final class DriverChatView extends HostedView {
    /** What shows the chat: it reads the view presenter. */
    public interface Display {
        void show(DriverChatView chat);
    }

    public enum Type {
        SEND
    }

    /** One intent of the chat's view. */
    public static final class Event extends Intent2<Type> {
        public Event(Type type, Object payload) {
            super(type, payload);
        }
    }

    public final vf.ChatPresenter chat;

    public DriverChatView(vf.ChatPresenter chat) {
        super(null);
        this.chat = chat;
        chat.shown.subscribe(messages -> redraw());
    }

    /** The view's text to send to the driver. */
    public void sendText(String text) {
        send(new Event(Type.SEND, text));
    }

    @Override
    protected void redraw() {
        if (view instanceof Display) {
            ((Display) view).show(this);
        }
    }
}
