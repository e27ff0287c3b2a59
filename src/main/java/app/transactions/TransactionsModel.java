package app.transactions;

import app.filter.FilterViewType;
import app.history.HistoryFunctions;
import app.presenter.core.PresenterHost;
import screens.ViewModel;
import app.presenter3.ScreenModel;
import app.transfers.TransferFunctions;
import app.wallet.WalletFunctions;

/**
 * Screen model for transactions. transactionList is typed over FilterItem rows and gets filter
 * payloads. sectionList holds month headers, each with its TransactionItem rows. emptyState is
 * set to the no-transactions text.
 */
public final class TransactionsModel extends ScreenModel<TransactionsView> {
    public final ViewModel<TransactionsView, TransactionsView>.Element filterSelector;
    public final ViewModel<TransactionsView, TransactionsView>.ListElement<TransactionsPresenter.FilterItem, TransactionsView.FilterView, FilterViewType> transactionList;
    public final ViewModel<TransactionsView, TransactionsView>.SectionListElement<TransactionsPresenter.HeaderItem, TransactionsPresenter.TransactionItem, TransactionsView.HeaderRowView, TransactionsView.TransactionRowView, TransactionsView.TransactionRowType> sectionList;
    public final ViewModel<TransactionsView, TransactionsView>.Element emptyState;

    public TransactionsModel(PresenterHost<TransactionsView> owner) {
        super(owner);
        this.filterSelector = new Element(new TransferFunctions(4));
        this.transactionList = new ListElement<>(new WalletFunctions(21));
        this.sectionList = new SectionListElement<>(new HistoryFunctions(20));
        this.emptyState = new Element(new TransferFunctions(5));
    }
}
