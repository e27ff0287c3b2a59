/*
 * Declares the transactions screen view: filter rows with an icon, a selected signal and a setter;
 * a section list of month header rows and transaction rows with icon, amount and a details action;
 * an empty signal; and a balance text. HeaderItem reports HEADER and TransactionItem reports ITEM.
 */
package app.transactions;

import app.adapter.ItemView;
import app.adapter.SectionHeaderView;

import com.lanviren.taxi.passenger.view.CustomerTransactionsActivity;

import focus.Signal;

import app.lists.FilterList;
import app.lists.SectionList;

import app.presenter2.ScreenView;

import app.widgets.ImageWidget;
import app.widgets.TextWidget;

public interface TransactionsView extends ScreenView {

    public interface FilterView extends ItemView {
        ImageWidget getFilterIcon();

        Signal observeSelected();

        void setSelected(boolean selected);
    }

    public interface HeaderRowView extends SectionHeaderView {
        TextWidget getMonthText();
    }

    public interface TransactionRowView extends ItemView {
        ImageWidget getIcon();

        TextWidget getAmountText();

        CustomerTransactionsActivity.TransactionHolder.DetailsView getDetailsAction();
    }

    public enum TransactionRowType {
        HEADER,
        ITEM
    }

    FilterList getFilters();

    Signal observeEmpty();

    SectionList getSectionList();

    TextWidget getBalance();
}
