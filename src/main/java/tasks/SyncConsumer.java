package tasks;

import cards.Card;
import cardsync.CardSync;

import java.util.function.Consumer;

/** Syncs each card it is handed into its card sync (kind 3: app.theme2.SwitchFunction kind 11). */
public final class SyncConsumer implements Consumer<Object> {
    public final int kind;
    public final CardSync sync;

    public SyncConsumer(int kind, CardSync sync) {
        this.kind = kind;
        this.sync = sync;
    }

    @Override
    public void accept(Object card) {
        if (kind == 3) {
            sync.sync((Card) card);
            return;
        }
        throw new IllegalArgumentException("SyncConsumer kind " + kind);
    }
}
