package app.tilecache;

/** ItemRepository.removeAccount's step: forgets the account stored under the id and tells the observers. */
public final class RemoveAccountAction implements io.reactivex.rxjava3.functions.Action {
    public final ItemRepository repository;
    public final String accountId;

    public RemoveAccountAction(ItemRepository repository, String accountId) {
        this.repository = repository;
        this.accountId = accountId;
    }

    @Override
    public void run() {
        if (repository.items.remove(accountId) != null) {
            repository.notifyChanged();
        }
    }
}
