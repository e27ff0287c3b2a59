package app.tilecache;

import profile.ProfileDocumentWrapper;

/**
 * ItemRepository.updateAccount's step after the account is stored: marks whether the account's
 * request is now being processed, and tells the observers.
 */
public final class UpdateAccountAction implements io.reactivex.rxjava3.functions.Action {
    public final ItemRepository repository;
    public final ProfileDocumentWrapper account;
    public final boolean active;

    public UpdateAccountAction(ItemRepository repository, ProfileDocumentWrapper account, boolean active) {
        this.repository = repository;
        this.account = account;
        this.active = active;
    }

    @Override
    public void run() {
        account.processing = active;
        repository.notifyChanged();
    }
}
