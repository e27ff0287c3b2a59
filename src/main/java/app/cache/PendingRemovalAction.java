/*
 * Removes one card from a CardRepository when run: kind 0 from the pending side, any other kind
 * from the active side. Each branch looks the stored card up by item_.method.id and does nothing
 * when no card is stored under that id.
 */
package app.cache;

import gateway.PaymentMethodInfo;

import app.payment2.CardDisplay;

public final class PendingRemovalAction implements io.reactivex.rxjava3.functions.Action {

    public PendingRemovalAction(CardRepository repo, CardDisplay item, int kind) {
        this.kind = kind;
        repository = repo;
        item_ = item;
    }

    public final int kind;

    public final CardRepository repository;

    public final CardDisplay item_;

    @Override
    public final void run() {
        int kind = this.kind;
        CardDisplay item_ = this.item_;
        CardRepository repository = this.repository;
        switch (kind) {
            case 0:
                {
                    // The card removed and emitted below is the one stored under the id, which may
                    // be a different instance from item_.
                    final CardDisplay inactive = (CardDisplay) repository.pendingItems.remove(item_.method.id);
                    if (inactive != null) {
                        // groupNames is updated and its values emitted on removedSubject before
                        // the name goes and the card reaches failedSubject.
                        CardRepository.removeItem(inactive, repository.groupNames, repository.removedSubject);
                        repository.names.remove(inactive.method.id);
                        repository.failedSubject.onNext(inactive);
                    } else {
                        return;
                    }
                    return;
                }
            default:
                {
                    final CardDisplay inactive2 = (CardDisplay) repository.activeItems.remove(item_.method.id);
                    if (inactive2 != null) {
                        final PaymentMethodInfo key = inactive2.method;
                        final app.api.Bounds id = key.id;
                        final java.util.HashMap cache = repository.itemsByKey;
                        // Identity check, so a different card now stored under the same id in
                        // itemsByKey stays.
                        if (inactive2 == cache.get(id)) {
                            cache.remove(id);
                        }
                        repository.names.remove(key.id);
                        // Emission order: itemsByGroup's values on updatedSubject, then the active
                        // cards on addedSubject, then the removed card on completedSubject; each
                        // subscriber sees the indexes already updated.
                        CardRepository.removeItem(inactive2, repository.itemsByGroup, repository.updatedSubject);
                        repository.addedSubject.onNext(repository.getActiveItems());
                        repository.completedSubject.onNext(inactive2);
                    } else {
                        return;
                    }
                    return;
                }
        }
    }
}
