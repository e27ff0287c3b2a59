/*
 * Runs the transactions screen. Back clicks, filter selections, row clicks and section-list events
 * become TransactionsEvent intents. TransactionsAction values are written back into the model.
 * Filters are FilterItem chips, one per payment category with at most one selected. The history is
 * a section list of HeaderItem month headers, each paired with its TransactionItem rows.
 * iconNameFor serves both chips and rows, so a category shows the same icon in each. dispatch
 * picks its branch from the action type's ordinal: toggle progress, rebuild filters, or rebuild
 * the month sections and empty state.
 */
package app.transactions;

import app.actions.TransactionsAction;

import app.adapter.Item;
import app.adapter.SelectableItem;

import app.base.BasePresenter;

import app.callbacks.PresenterCallback;

import app.common.PresenterListener;

import app.events.TransactionsEvent;

import app.localization.SpeedFormatter;
import app.localization.TimeFormatter;

import app.list.ListController;

import app.mapping.MvpFactory;

import app.model.AbstractModel;
import screens.ViewModel;
import app.model.Widget;

import app.mvp.Action;
import app.mvp.Dependencies;

import app.localization.LocalizedStatusStrings;

import app.payment3.PaymentOrder;
import app.payment3.PaymentCategory;

import app.presenter3.AbstractPresenter;

import app.streams.IndexedFunction;

import app.transfers.TransferFunctions;

import app.wallet.WalletFunctions;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Map;
import java.util.function.Function;

import app.geo.util.CollectionUtils;
import app.geo.util.ListUtils;
import app.geo.util.Pair2;
import app.geo.util.Strings;

import app.widgets.BoundView;
import app.widgets.RefreshableView;
import app.widgets.StatusWidget;

public final class TransactionsPresenter extends BasePresenter {

    /**
     * Filter chip for one payment category. Identity is the category and content is only the
     * selected flag, so moving the selection changes content for exactly the two chips involved.
     */
    public static final class FilterItem extends SelectableItem {
        public final String iconName;
        public final boolean selected;
        public final PaymentCategory type;

        public FilterItem(PaymentCategory transactionType, boolean selected) {
            this.type = transactionType;
            this.selected = selected;
            this.iconName = TransactionsPresenter.iconNameFor(transactionType);
        }

        @Override
        public final boolean areContentsTheSame(SelectableItem other) {
            return (other instanceof FilterItem) && this.selected == ((FilterItem) other).selected;
        }

        @Override
        public final boolean areItemsTheSame(SelectableItem other) {
            return (other instanceof FilterItem) && this.type == ((FilterItem) other).type;
        }
    }

    /**
     * Month section header: identity is monthMillis, which dispatch fills from the map key.
     */
    public static final class HeaderItem implements Item {
        public final long monthMillis;
        public final String monthTitle;

        public HeaderItem(long monthMillis, String monthTitle) {
            this.monthMillis = monthMillis;
            this.monthTitle = monthTitle;
        }

        @Override
        public final Object getType() {
            return TransactionsView.TransactionRowType.HEADER;
        }

        @Override
        public final boolean hasSameContent(Item item) {
            // Always true, even for an argument that is not a HeaderItem, so a header with a known
            // key but a new title counts as unchanged.
            return true;
        }

        @Override
        public final boolean isSameItem(Item item) {
            return (item instanceof HeaderItem) && this.monthMillis == ((HeaderItem) item).monthMillis;
        }
    }

    /**
     * Transaction row: icon, date text, signed amount, completion flag and status are all computed
     * once from the PaymentOrder when the row is built.
     */
    public static final class TransactionItem implements Item {
        public final String amountText;
        public final String dateText;
        public final String iconName;
        public final boolean isCompleted;
        public final PaymentOrder transaction;
        public final StatusWidget.Status status;

        public TransactionItem(TimeFormatter timeFormatter, SpeedFormatter speedFormatter, PaymentOrder paymentOrder) {
            this.transaction = paymentOrder;
            PaymentCategory transactionType = paymentOrder.category;
            this.iconName = TransactionsPresenter.iconNameFor(transactionType);
            // The date text is the order timestamp, boxed as a Long, passed through the speed
            // formatter's dateFormat.
            this.dateText = speedFormatter.dateFormat.format(Long.valueOf(paymentOrder.timestamp));
            // Every category except AUTHORIZATION counts as completed.
            this.isCompleted = transactionType != PaymentCategory.AUTHORIZATION;
            // The amount is formatted with a sign, and the flag passed is true only for TOP_UP.
            this.amountText = timeFormatter.formatWithSign(paymentOrder.amount, transactionType == PaymentCategory.TOP_UP);
            int ordinal = transactionType.ordinal();
            // Depends on PaymentCategory declaration order. Ordinal 1 gives SUCCESS and ordinal 4
            // gives NORMAL. Ordinals 0, 2, 3 and any later ones all give ERROR.
            this.status = ordinal == 1 ? StatusWidget.Status.SUCCESS : ordinal == 4 ? StatusWidget.Status.NORMAL : StatusWidget.Status.ERROR;
        }

        @Override
        public final Object getType() {
            return TransactionsView.TransactionRowType.ITEM;
        }

        @Override
        public final boolean hasSameContent(Item item) {
            // Content is the rendered text, icon and status, so a changed order is redrawn.
            if (!(item instanceof TransactionItem)) {
                return false;
            }
            TransactionItem other = (TransactionItem) item;
            return Objects.equals(this.amountText, other.amountText) && Objects.equals(this.dateText, other.dateText) && Objects.equals(this.iconName, other.iconName) && this.isCompleted == other.isCompleted && this.status == other.status;
        }

        @Override
        public final boolean isSameItem(Item item) {
            // Identity is the order's payer id; orders without one are never the same row.
            return (item instanceof TransactionItem) && this.transaction.payer != null && Objects.equals(this.transaction.payer, ((TransactionItem) item).transaction.payer);
        }
    }

    /**
     * Sets the back icon and text, the title and the empty-state text, installs the filter-list
     * listener, and installs the section list's item and header binders.
     */
    public TransactionsPresenter(Dependencies view) {
        super(view);
        LocalizedStatusStrings activeRoute = getActiveRoute();
        ((TransactionsModel) this.model).backButton.setValue(icons.get("ARROW_LEFT"));
        ((TransactionsModel) this.model).backButton.setDescription(getNavigator().getBackText());
        ((TransactionsModel) this.model).filterSelector.setValue(activeRoute.getTransactionsTitle());
        ((TransactionsModel) this.model).transactionList.setListener(new PresenterListener(7, this));
        ViewModel.SectionListElement sectionList = ((TransactionsModel) this.model).sectionList;
        // Once a binder is set, the list view is refreshed at once if it is already attached; a
        // null view is skipped.
        sectionList.itemBinder = new PresenterCallback(26, this);
        BoundView listView = (BoundView) sectionList.view;
        if (listView != null) {
            ((RefreshableView) listView).refresh();
        }
        ViewModel.SectionListElement sectionList2 = ((TransactionsModel) this.model).sectionList;
        // Same pattern for the header binder: set it, then refresh the view only if one is
        // attached.
        sectionList2.headerBinder = new IndexedFunction(14);
        BoundView listView2 = (BoundView) sectionList2.view;
        if (listView2 != null) {
            ((RefreshableView) listView2).refresh();
        }
        ((TransactionsModel) this.model).emptyState.setValue(activeRoute.getNoTransactionsText());
    }

    public static String iconNameFor(PaymentCategory transactionType) {
        // Picks the icon by ordinal: 1 plus, 2 right arrow, 3 alert, 4 secure. Ordinal 0 and any
        // ordinal above 4 return null, so a chip's or row's iconName can be null, and
        // TransactionItem compares it with Objects.equals.
        int ordinal = transactionType.ordinal();
        if (ordinal == 1) {
            return "IC_PLUS_SMALL";
        }
        if (ordinal == 2) {
            return "IC_ARROW_RIGHT_SMALL";
        }
        if (ordinal == 3) {
            return "IC_ALERT_SMALL";
        }
        if (ordinal != 4) {
            return null;
        }
        return "IC_SECURE";
    }

    @Override
    public final Observable<TransactionsEvent> createIntentStream() {
        AbstractPresenter.EventsBuilder eventsBuilder = new AbstractPresenter.EventsBuilder<>(new MvpFactory(11));
        TransactionsModel transactionsModel = (TransactionsModel) this.model;
        eventsBuilder.addClicks(transactionsModel.backButton, TransactionsEvent.Type.EXIT);
        // Selections go through distinctUntilChanged with identity keys and the given comparer, so
        // a selection the comparer finds equal to the previous one emits no second SET_FILTER.
        eventsBuilder.addMapped(new ObservableDistinctUntilChanged<>(transactionsModel.transactionList.selections, io.reactivex.rxjava3.internal.functions.Functions.identity(), new IndexedFunction(12)), TransactionsEvent.Type.SET_FILTER, new TransferFunctions(6));
        // A click on a transaction row is mapped before it becomes SHOW_TRANSACTION_DETAILS.
        eventsBuilder.addMapped(transactionsModel.sectionList.itemClicks, TransactionsEvent.Type.SHOW_TRANSACTION_DETAILS, new WalletFunctions(22));
        // Section-list events are added already mapped, with no event type given here.
        eventsBuilder.add(transactionsModel.sectionList.events.map(new IndexedFunction(13)));
        return eventsBuilder.build();
    }

    @Override
    public final AbstractModel createModel() {
        return new TransactionsModel(this);
    }

    @Override
    public final void dispatch(Action action) {
        TransactionsModel transactionsModel = (TransactionsModel) this.model;
        binding.VisibleTarget target;
        // Relies on TransactionsAction.Type declaration order: 0 toggles progress from a Boolean
        // payload, 1 rebuilds the filter chips, 2 rebuilds the month sections, and any other
        // ordinal returns with no change.
        int ordinal = ((TransactionsAction.Type) action.type).ordinal();
        boolean visible;
        if (ordinal == 0) {
            target = transactionsModel.progress;
            visible = ((Boolean) action.payload).booleanValue();
        } else if (ordinal == 1) {
            ListController filterList = ((TransactionsModel) this.model).transactionList;
            TransactionsAction.FilterPayload filterPayload = (TransactionsAction.FilterPayload) action.payload;
            ArrayList arrayList = new ArrayList();
            // One chip is made per type, in payload order, and only the type identical to
            // filterPayload.selected is marked, so a null selected marks none.
            for (PaymentCategory transactionType : ListUtils.asList(filterPayload.types)) {
                arrayList.add(new FilterItem(transactionType, transactionType == filterPayload.selected));
            }
            // Returns here, so the shared setVisible at the end is never reached for filters.
            filterList.setItems(arrayList);
            return;
        } else if (ordinal != 2) {
            return;
        } else {
            TransactionsAction.ListPayload listPayload = (TransactionsAction.ListPayload) action.payload;
            ArrayList arrayList2 = new ArrayList();
            // One Date, starting from the current time, is reused for every header and only its
            // month changes. For example, key 2 gives the first of March of the current year; keys
            // above 11 roll the year forward.
            Date date = new Date();
            // first day of the month, so that setMonth does not roll over into the next month
            date.setDate(1);
            TimeFormatter timeFormatter = getTimeFormatter();
            SpeedFormatter speedFormatter = getSpeedFormatter();
            // Header order follows the entrySet order of byMonth.
            for (Map.Entry entry : listPayload.byMonth.entrySet()) {
                long longValue = (Long) entry.getKey();
                date.setMonth((int) longValue);
                // Each entry becomes a pair: a header titled with the capitalized month name, and
                // that month's orders mapped to TransactionItem rows using the formatters fetched
                // once above.
                arrayList2.add(new Pair2(new HeaderItem(longValue, Strings.capitalize(speedFormatter.monthFormat.format(Long.valueOf(date.getTime())))), CollectionUtils.map((Collection) entry.getValue(), (Function<PaymentOrder, TransactionItem>) paymentOrder -> new TransactionItem(timeFormatter, speedFormatter, paymentOrder))));
            }
            transactionsModel.sectionList.setItems(arrayList2);
            ((TransactionsModel) this.model).transactionList.setVisible(listPayload.hasTransactions);
            target = transactionsModel.emptyState;
            visible = !listPayload.hasTransactions;
        }
        // Shared by case 0, which sets progress from the Boolean payload, and case 2, which sets
        // emptyState from hasTransactions.
        target.setVisible(visible);
    }
}
