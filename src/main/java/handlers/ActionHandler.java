package handlers;

import io.reactivex.rxjava3.functions.Action;

import places.cache.SavedPlacesStore;
import push.PushMessage;

/**
 * Kind 1 (app.session2.SwitchSupplier, a push that orders a ride to a saved place): before the
 * place the push names is read, the store writes its saved places to storage and hands the current
 * list to its subscribers, so that the order starts from what is stored.
 */
public final class ActionHandler implements Action {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public ActionHandler(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public void run() {
        if (kind != 1) {
            throw new IllegalStateException("ActionHandler kind " + kind + " is not a known step");
        }
        SavedPlacesStore store = (SavedPlacesStore) owner;
        store.logger.debug("Saved places handed on for the push " + ((PushMessage) argument).data);
        store.persist();
    }
}
