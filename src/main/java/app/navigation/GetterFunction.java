/*
 * A single java.util.function.Function whose kind, fixed at construction, picks one of many small
 * mappings. Most take a view and return one of its event streams; others unwrap a pair, a track or
 * a waypoint, wrap waypoints, or build a cancel-order event. Kinds 0 to 28 each have their own
 * branch, and any other kind falls through to reading item clicks from a HistoryView. The input
 * must be the type that kind casts to, or apply throws ClassCastException.
 */
package app.navigation;

import gm.AddressEditView;
import addresses.AddressListView;
import contacts.ContactsView;
import details.DetailsView;
import app.startup.RouteStep;
import zl.OrderEvent;
import app.geo.util.Pair2;
import app.history.HistoryView;
import orders.OrderItem;
import orders.OrderReason;
import profile.ProfileView;
import promo.PromoView;
import settings.SettingsView;
import summary.SummaryView;
import tracks.Track;
import app.geo.util.Pair2;
import app.suggest.Waypoint;
import app.suggest.WaypointItem;

import java.util.LinkedList;
import java.util.function.Function;

public final class GetterFunction implements Function {
    /**
     * Chosen by the caller and never changed; each caller must pass the number whose branch
     * matches its input type.
     */
    private final int kind;

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                // Kind 0 unwraps a Track to its value field.
                Track track = (Track) obj;
                return track.value;
            case 1:
                Pair2 pair2 = (Pair2) obj;
                // Kind 1 keeps the first half of a pair, cast to RouteStep; kind 15 below keeps
                // the second half as an OrderItem.
                return (RouteStep) pair2.first;
            case 2:
                RouteStep step = (RouteStep) obj;
                OrderReason reason = RouteDefaults.REASON;
                // Kind 2 ignores the step and returns a new, empty LinkedList on every call, so no
                // two calls share a list.
                return new LinkedList<>();
            case 3:
                Waypoint item = (Waypoint) obj;
                // Kinds 3 and 4 are identical: each wraps the Waypoint in a new WaypointItem.
                // MultiFunction kind 2 maps lists through kind 3.
                return new WaypointItem(item);
            case 4:
                Waypoint item2 = (Waypoint) obj;
                return new WaypointItem(item2);
            case 5:
                Waypoint waypoint = (Waypoint) obj;
                // Kind 5 takes the waypoint's location.
                return waypoint.location;
            case 6:
                Pair2 placeFilter = (Pair2) obj;
                // A key of the payment options (PaymentOptionsMapper): its second part, the method being fixed by the filter.
                return placeFilter.second;
            case 7:
                DetailsView details = (DetailsView) obj;
                // Kinds 7 to 11 each pick one stream from a DetailsView: back, confirm, edit,
                // refresh and cancel, in that order.
                return details.backClicks();
            case 8:
                DetailsView details2 = (DetailsView) obj;
                return details2.confirmClicks();
            case 9:
                DetailsView details3 = (DetailsView) obj;
                return details3.editClicks();
            case 10:
                DetailsView details4 = (DetailsView) obj;
                return details4.refreshes();
            case 11:
                DetailsView details5 = (DetailsView) obj;
                return details5.cancelClicks();
            case 12:
                PromoView promoView = (PromoView) obj;
                // Kinds 12 and 13 read the promo status and the order details.
                return promoView.getPromoStatus();
            case 13:
                SummaryView summaryView = (SummaryView) obj;
                return summaryView.getOrderDetails();
            case 14:
                String str = (String) obj;
                // Kind 14 turns free text into a cancel-order event that carries the text.
                return new OrderEvent(OrderEvent.Action.CANCEL_ORDER_WITH_TEXT, str);
            case 15:
                Pair2 pair2_2 = (Pair2) obj;
                return (OrderItem) pair2_2.second;
            case 16:
                AddressListView listView = (AddressListView) obj;
                // Kinds 16 to 20 pick add, item, delete and back clicks and then search queries
                // from an AddressListView.
                return listView.addClicks();
            case 17:
                AddressListView listView2 = (AddressListView) obj;
                return listView2.itemClicks();
            case 18:
                AddressListView listView3 = (AddressListView) obj;
                return listView3.deleteClicks();
            case 19:
                AddressListView listView4 = (AddressListView) obj;
                return listView4.backClicks();
            case 20:
                AddressListView listView5 = (AddressListView) obj;
                return listView5.searchQueries();
            case 21:
                AddressEditView editView = (AddressEditView) obj;
                // Kinds 21 and 22 read the name input and the address point from an
                // AddressEditView.
                return editView.getNameInput();
            case 22:
                AddressEditView editView2 = (AddressEditView) obj;
                return editView2.getAddressPoint();
            case 23:
                ContactsView contactsView = (ContactsView) obj;
                // Kinds 23 and 24 read selections and dismissals from a ContactsView.
                return contactsView.selections();
            case 24:
                ContactsView contactsView2 = (ContactsView) obj;
                return contactsView2.dismissals();
            case 25:
                Pair2 pair2_3 = (Pair2) obj;
                // Kind 25 returns the same pair object once the cast has checked its type.
                return pair2_3;
            case 26:
                ProfileView view = (ProfileView) obj;
                // Kind 26 reads save clicks; kinds 27 and 28 read toggles and close clicks from a
                // SettingsView.
                return view.saveClicks();
            case 27:
                SettingsView presenter = (SettingsView) obj;
                return presenter.toggles();
            case 28:
                SettingsView presenter2 = (SettingsView) obj;
                return presenter2.closeClicks();
            default:
                // Any kind below 0 or above 28 lands here and expects a HistoryView.
                HistoryView state = (HistoryView) obj;
                return state.itemClicks();
        }
    }

    /**
     * No range check is done, so an out-of-range value reaches the default branch.
     */
    public GetterFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Function andThen(Function function) {
        switch (kind) {
            case 0:
                return Function.super.andThen(function);
            case 1:
                return Function.super.andThen(function);
            case 2:
                return Function.super.andThen(function);
            case 3:
                return Function.super.andThen(function);
            case 4:
                return Function.super.andThen(function);
            case 5:
                return Function.super.andThen(function);
            case 6:
                return Function.super.andThen(function);
            case 7:
                return Function.super.andThen(function);
            case 8:
                return Function.super.andThen(function);
            case 9:
                return Function.super.andThen(function);
            case 10:
                return Function.super.andThen(function);
            case 11:
                return Function.super.andThen(function);
            case 12:
                return Function.super.andThen(function);
            case 13:
                return Function.super.andThen(function);
            case 14:
                return Function.super.andThen(function);
            case 15:
                return Function.super.andThen(function);
            case 16:
                return Function.super.andThen(function);
            case 17:
                return Function.super.andThen(function);
            case 18:
                return Function.super.andThen(function);
            case 19:
                return Function.super.andThen(function);
            case 20:
                return Function.super.andThen(function);
            case 21:
                return Function.super.andThen(function);
            case 22:
                return Function.super.andThen(function);
            case 23:
                return Function.super.andThen(function);
            case 24:
                return Function.super.andThen(function);
            case 25:
                return Function.super.andThen(function);
            case 26:
                return Function.super.andThen(function);
            case 27:
                return Function.super.andThen(function);
            case 28:
                return Function.super.andThen(function);
            default:
                return Function.super.andThen(function);
        }
    }

    @Override
    public final Function compose(Function function) {
        switch (kind) {
            case 0:
                return Function.super.compose(function);
            case 1:
                return Function.super.compose(function);
            case 2:
                return Function.super.compose(function);
            case 3:
                return Function.super.compose(function);
            case 4:
                return Function.super.compose(function);
            case 5:
                return Function.super.compose(function);
            case 6:
                return Function.super.compose(function);
            case 7:
                return Function.super.compose(function);
            case 8:
                return Function.super.compose(function);
            case 9:
                return Function.super.compose(function);
            case 10:
                return Function.super.compose(function);
            case 11:
                return Function.super.compose(function);
            case 12:
                return Function.super.compose(function);
            case 13:
                return Function.super.compose(function);
            case 14:
                return Function.super.compose(function);
            case 15:
                return Function.super.compose(function);
            case 16:
                return Function.super.compose(function);
            case 17:
                return Function.super.compose(function);
            case 18:
                return Function.super.compose(function);
            case 19:
                return Function.super.compose(function);
            case 20:
                return Function.super.compose(function);
            case 21:
                return Function.super.compose(function);
            case 22:
                return Function.super.compose(function);
            case 23:
                return Function.super.compose(function);
            case 24:
                return Function.super.compose(function);
            case 25:
                return Function.super.compose(function);
            case 26:
                return Function.super.compose(function);
            case 27:
                return Function.super.compose(function);
            case 28:
                return Function.super.compose(function);
            default:
                return Function.super.compose(function);
        }
    }
}
