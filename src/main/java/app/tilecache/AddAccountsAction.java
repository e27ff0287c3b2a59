package app.tilecache;

import java.util.List;

import app.api.ProfileDocument;
import profile.ProfileDocumentWrapper;

/**
 * ItemRepository.addAccounts's step: a new account for each document whose id isn't stored yet
 * (stored ones keep their wrapper); the repository tells the observers once all are in.
 */
public final class AddAccountsAction implements io.reactivex.rxjava3.functions.Action {
    public final int kind;
    public final ItemRepository repository;
    public final List<ProfileDocument> documents;

    public AddAccountsAction(int kind, ItemRepository repository, List<ProfileDocument> documents) {
        this.kind = kind;
        this.repository = repository;
        this.documents = documents;
    }

    @Override
    public void run() {
        for (ProfileDocument document : documents) {
            if (!repository.items.containsKey(document.id)) {
                repository.items.put(document.id, new ProfileDocumentWrapper(document));
            }
        }
    }
}
