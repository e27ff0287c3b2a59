/*
 * Acts as one RxJava consumer whose kind picks its effect on the address search presenter. Kind 0
 * ignores the item and tells the view to show progress. Any other kind stores the received list as
 * the presenter's suggestions.
 */
package app.payment;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

import commands.SearchCommand;

public final class AddressSearchConsumer implements Consumer {
    public final int kind;
    public final AddressSearchPresenter presenter;

    @Override
    public final void accept(Object o) {
        int kind = this.kind;
        AddressSearchPresenter presenter = this.presenter;
        switch (kind) {
            case 0:
                presenter.emit(SearchCommand.Type.SHOW_PROGRESS, Boolean.TRUE);
                return;
            default:
                presenter.suggestions = (List) o;
                return;
        }
    }

    public AddressSearchConsumer(AddressSearchPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }
}
