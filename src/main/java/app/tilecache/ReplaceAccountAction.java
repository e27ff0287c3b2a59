package app.tilecache;

import app.api.ProfileDocument;
import profile.ProfileDocumentWrapper;

/**
 * ItemRepository.replaceAccount's step: the account under the document's id gets the new
 * document (its wrapper's label and flags stay; a new wrapper when none was stored), and the
 * observers are told.
 */
public final class ReplaceAccountAction implements io.reactivex.rxjava3.functions.Action {
    public final int kind;
    public final ItemRepository repository;
    public final ProfileDocument document;

    public ReplaceAccountAction(int kind, ItemRepository repository, ProfileDocument document) {
        this.kind = kind;
        this.repository = repository;
        this.document = document;
    }

    @Override
    public void run() {
        ProfileDocumentWrapper stored = repository.items.get(document.id);
        if (stored != null) {
            stored.document = document;
        } else {
            repository.items.put(document.id, new ProfileDocumentWrapper(document));
        }
        repository.notifyChanged();
    }
}
