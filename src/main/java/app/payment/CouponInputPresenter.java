/*
 * Edits the note for a trip: the premise (building or entrance detail) of the route's first
 * waypoint and the free-text comment, both held by the shared couponModel. onStart fills the form
 * from the model's current values. handleAction writes any changed values back to the model and
 * closes the screen. Reads and writes both go through item 0 of model.gateway and the
 * model.comment holder, so whatever else observes these sees the edits.
 */
package app.payment;

import java.util.Optional;

import app.api.Address2;
import app.api.Point;
import app.api.Waypoint;
import app.presenter.BasePresenter;
import app.component.ScreenComponent;
import app.geo.util.GeoMath;
import app.geo.util.Strings;
import app.inject.NullChecks;
import app.intent.NoteIntent;
import stores.RouteItemBase;
import app.mvp.Dependencies;
import app.mvp.Intent2;
import app.note.NoteInteractor;
import app.refresh.DriverSearchStream;
import app.rx.Latest;
import app.session.ProcessorRegistry;
import app.state.NoteState;
import app.transition.Transitions;
import route.model.RouteController;

public final class CouponInputPresenter extends BasePresenter<NoteInteractor> {

    public final DriverSearchStream couponModel;

    public CouponInputPresenter(final ProcessorRegistry nav,
                                final DriverSearchStream dataModel) {
        super(nav);
        this.couponModel = dataModel;
    }

    @Override
    public final Transitions.Direction transitionDirection() {
        return Transitions.Direction.TO_BOTTOM;
    }

    @Override
    public final void handleAction(final Intent2 intent) {
        final Intent2 dataIntent = (NoteIntent) intent;
        // The branch depends on the order in which NoteIntent.Type declares its constants: the
        // first closes without saving, and the second saves.
        switch (((NoteIntent.Type) dataIntent.type).ordinal()) {
            case 0:
                finish();
                break;

            case 1: {
                final NoteState.Note r = (NoteState.Note) dataIntent.payload;
                final DriverSearchStream model = couponModel;
                // The comment is kept as an Optional, where empty means no comment, so
                // orElse(null) turns it into a string that Strings.equal can compare with the
                // typed one.
                final Optional current = (Optional) Latest.valueOf(model.comment);
                // store the comment only when it changed
                if (!Strings.equal((String) current.orElse(null), r.comment)) {
                    // The comment is stored normalized, and ofNullable turns a null result into an
                    // empty Optional.
                    model.comment.set(Optional.ofNullable(Strings.normalize(r.comment)));
                }

                final RouteController gateway = model.gateway;
                // Item 0 is the first waypoint, and its value may be null, so the code checks for
                // that before it reads the address.
                final RouteItemBase selected = gateway.getItem(0);
                final Waypoint first = (Waypoint) selected.value;
                final Address2 firstAddress = first != null ? first.address : null;
                String stringValue = firstAddress != null ? firstAddress.premise : null;

                // The route is rewritten only when a first waypoint exists and the premise differs.
                if (first != null && !Strings.equal(stringValue, r.premise)) {
                    // edit a copy of the first waypoint and write it back
                    final Waypoint stop = first.copy();
                    Address2 dest = stop.address;
                    // A waypoint that has no address yet gets one built from its location, so the
                    // premise has a place to be stored.
                    if (dest == null) {
                        final Point center = GeoMath.toLatLng(stop.location);
                        dest = new Address2(center);
                        stop.address = dest;
                    }
                    dest.premise = r.premise;
                    // The edited copy goes back in at index 0 as a new item from createItem,
                    // instead of the old item being changed in place.
                    gateway.replaceItem(0, gateway.createItem(stop));
                }
                // The screen closes after every save, whether or not anything changed.
                finish();
                break;
            }

            // Any other intent type is ignored, and the screen stays open.
            default:
        }
    }

    @Override
    public final void onStart() {
        super.onStart();

        final DriverSearchStream model = couponModel;
        final Waypoint first = (Waypoint) model.gateway.getItem(0).value;
        final Address2 address = first != null ? first.address : null;

        // Either field may be null: the premise when there is no first waypoint or address, and
        // the comment when the Optional is empty.
        emit(new NoteState(new NoteState.Note(
                address != null ? address.premise : null,
                (String) ((Optional) Latest.valueOf(model.comment)).orElse(null)
        )));
    }

    @Override
    public final void createInteractor(final ScreenComponent component) {
        final Dependencies parent = component.activity.dependencies();
        NullChecks.check(parent);
        // The interactor is built from the activity's dependencies, which are checked before they
        // are used.
        view = new NoteInteractor(parent);
    }
}
