package sources;

import app.payment.MenuPresenter;
import events.MenuEvent;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Takes a value into a presenter behind a kind: 26 is the settings screen's rows (the (item, value)
 * pairs app.dispatch.TaggedDispatcher 3 builds), which the screen sends its view to show.
 */
public final class SourceConsumer implements Consumer<Object> {
    public final int kind;
    public final Object presenter;

    public SourceConsumer(int kind, Object presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) {
        if (kind != 26) {
            throw new IllegalStateException("SourceConsumer kind " + kind + " is not known");
        }
        ((MenuPresenter) presenter).emit(new MenuEvent(MenuEvent.Type.SHOW_ITEMS, value));
    }
}
