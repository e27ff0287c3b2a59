package app.presenter2;

import app.api.ProfileDocument;
import app.tilecache.ItemRepository;
import profile.ProfileDocumentWrapper;

/**
 * A store step of the in-memory account repository, run when its Completable is subscribed:
 * kind 1 adds a new account for the document (a fresh wrapper under the document's id); kind 2
 * stores the given wrapper under its document's id (ItemRepository.signOutAccount, which callers
 * use to persist a wrapper) and tells the observers.
 */
public final class AccountAction implements io.reactivex.rxjava3.functions.Action {
    public final int kind;
    public final ItemRepository repository;
    public final Object value;

    public AccountAction(int kind, ItemRepository repository, Object value) {
        this.kind = kind;
        this.repository = repository;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1: {
                ProfileDocument document = (ProfileDocument) value;
                repository.items.put(document.id, new ProfileDocumentWrapper(document));
                return;
            }
            case 2: {
                ProfileDocumentWrapper wrapper = (ProfileDocumentWrapper) value;
                repository.items.put(wrapper.document.id, wrapper);
                repository.notifyChanged();
                return;
            }
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
