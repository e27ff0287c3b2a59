/*
 * One class serving as an RxJava Function, BiFunction, Predicate and BiPredicate and as a Binder,
 * with a kind fixed at construction choosing the branch inside whichever method the caller uses.
 * Each method handles its own set of kinds and has a default branch, so any kind a method does not
 * list is treated as that default; for example, kind 0 passed to test falls to the card-selection
 * check. Inputs must match the cast of the chosen branch.
 */
package app.navigation;

import app.api.Location2;
import api.JourneyMessage;
import availability.Availability;
import binding.Binder;
import binding.Holder;
import cards.CardsPresenter;
import clients.Connection;
import converters.SearchConverter;
import data.Snapshot;
import app.dispatch.SendException;
import app.search.PairFactory;
import app.passenger.main.MainPresenter;
import app.passenger.main.MainView;
import app.orders.ForwardMapper;
import app.protocol.Message;
import orders.UpdateResult;
import push.PushMessage;
import app.ride3.InfoRow;
import app.ride3.RideView;
import search.SearchItemMapper;
import search.SuggestionMapper;
import streams.StreamUtils;
import view.MutableField;
import app.geo.util.CollectionUtils;
import app.geo.util.ConcatList;
import app.geo.util.GeoMath;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.Optional;

import java.util.Collection;
import java.util.List;

public final class MultiFunction implements Function, BiFunction, Predicate, BiPredicate, Binder {
    private final int kind;

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                Optional optional = (Optional) obj;
                // Kind 0 turns an Optional into a MaybeSource: a present value is mapped by
                // ForwardMapper 19, and an absent one yields an empty Maybe, so downstream never
                // receives null.
                return (io.reactivex.rxjava3.core.MaybeSource) optional.map(new ForwardMapper(19))
                        .orElse(io.reactivex.rxjava3.core.Maybe.empty());
            case 1:
                Collection collection1 = (Collection) obj;
                // Kinds 1 to 4 map each element through CollectionUtils.map, each with a different
                // mapper; kind 2 uses GetterFunction kind 3, which wraps each Waypoint in a
                // WaypointItem.
                return CollectionUtils.map(collection1, new ForwardMapper(20));
            case 2:
                List list1 = (List) obj;
                int type1 = SearchItemMapper.TYPE;
                return CollectionUtils.map(list1, new GetterFunction(3));
            case 3:
                List list = (List) obj;
                int type = SearchItemMapper.TYPE;
                return CollectionUtils.map(list, new SearchConverter(27));
            case 4:
                List list3 = (List) obj;
                int type3 = SuggestionMapper.TYPE;
                return CollectionUtils.map(list3, new ForwardMapper(22));
            case 7:
                PushMessage newRemoteMessage = (PushMessage) obj;
                // Kind 7 reads the DeliveryUrl entry from the push payload as a String.
                return (String) newRemoteMessage.data.get("DeliveryUrl");
            case 14:
                Availability availability = (Availability) obj;
                // Kind 14 yields a Boolean: true for AVAILABLE and AVAILABLE_ONLY_THIRD_PARTY, and
                // false for every other value, null included.
                return availability == Availability.AVAILABLE || availability == Availability.AVAILABLE_ONLY_THIRD_PARTY;
            case 16:
                UpdateResult result = (UpdateResult) obj;
                // Kind 16 turns an update result into a Completable that completes on success and
                // fails with Order not updated otherwise, so a rejected update travels down the
                // stream's error path.
                return result.success ?
                        io.reactivex.rxjava3.core.Completable.complete() :
                        io.reactivex.rxjava3.core.Completable.error(new RuntimeException("Order not updated"));
            case 18:
                Snapshot snapshot = (Snapshot) obj;
                // Kind 18 wraps the snapshot's value through StreamUtils.fromValue.
                return StreamUtils.fromValue(snapshot.value);
            default:
                // Any other kind expects a JourneyMessage and returns its body.
                JourneyMessage journeyMessage = (JourneyMessage) (Message) obj;
                return journeyMessage.body;
        }
    }

    @Override
    public final void bind(Object obj, Holder holder) {
        switch (kind) {
            case 11:
                MainPresenter.ListItem listItem = (MainPresenter.ListItem) obj;
                MainView.MainHost mainHost = (MainView.MainHost) holder;
                ((MutableField) mainHost.control()).setValue((Object) listItem.message);
                mainHost.control().update(listItem.status);
                return;
            default:
                InfoRow infoRow = (InfoRow) obj;
                RideView.RideLabels rideLabels = (RideView.RideLabels) holder;
                // Other kinds copy an InfoRow's label and value into the two text fields of a ride
                // row.
                rideLabels.getLabel().setText(infoRow.label);
                rideLabels.value().setText(infoRow.value);
        }
    }

    @Override
    public final boolean test(Object obj) {
        switch (kind) {
            case 8:
                // Kind 8 makes the literal the receiver of equals, so a null NAVIGATION_INFO_TYPE
                // value gives false instead of throwing.
                return "NAVIGATE_TO_WALLET_TYPE".equals(((PushMessage) obj).data.get("NAVIGATION_INFO_TYPE"));
            case 13:
                Connection.State client = (Connection.State) obj;
                // Kind 13 is true only for active connection states; kind 15 tests for a queue
                // abort.
                return client instanceof Connection.Active;
            case 15:
                Throwable throwable = (Throwable) obj;
                return SendException.isQueueAbort(throwable);
            default:
                CardsPresenter.CardItem cardItem = (CardsPresenter.CardItem) obj;
                // Other kinds test whether a card item is selected.
                return cardItem.isSelected;
        }
    }

    @Override
    public final boolean test(Object obj, Object obj2) {
        switch (kind) {
            case 9:
                List allowedLabels = (List) obj;
                List labels = (List) obj2;
                // Kind 9 compares two label lists through CollectionUtils.sameItems with
                // PairFactory 0.
                return CollectionUtils.sameItems(allowedLabels, labels, (java.util.function.BiFunction) new PairFactory(0));
            default:
                Location2 one1 = (Location2) obj;
                Location2 one2 = (Location2) obj2;
                // Other kinds treat two locations as the same when GeoMath.distance is strictly
                // below 35.0; a distance of exactly 35.0 counts as different.
                return GeoMath.distance(one1, one2) < 35.0f;
        }
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (kind) {
            case 5:
                List list1 = (List) obj;
                List list2 = (List) obj2;
                // Both branches join the first list and then the second in a ConcatList.
                return new ConcatList(list1, list2);
            default:
                List list2_ = (List) obj;
                List list2__ = (List) obj2;
                return new ConcatList(list2_, list2__);
        }
    }

    public MultiFunction(int i) {
        this.kind = i;
    }
}
