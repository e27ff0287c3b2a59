package intents;

import app.mvp.Intent2;

/**
 * What the user does on the pre-order time screen (screen.ScreenPresenter binds them,
 * PreorderTimePresenter handles them by ordinal): EXIT leaves; BOOK_NOW, the button that
 * ENABLE_BOOK enables, confirms the picked time; BOOK confirms no time (0); TIME_CHANGED carries
 * the picked time in milliseconds.
 */
public final class ScreenIntent extends Intent2<ScreenIntent.Kind> {

    public enum Kind {
        EXIT,
        BOOK_NOW,
        BOOK,
        TIME_CHANGED
    }

    public ScreenIntent(Kind type, Object payload) {
        super(type, payload);
    }
}
