/*
 * Presenter for the ride screen. Its dispatch method takes RideEvents, reads the payload for each
 * event type and writes text, visibility, list items and dialogs into the RideState model.
 * createIntentStream turns clicks on that model back into RideActions. The largest branch takes a
 * ride snapshot and fills the time, cost rows, ETA, distance, route stops and driver details, then
 * stores the snapshot in currentRide and hands it to the view when one is present. The pickup and
 * dropoff phase flags persist between events and together decide the phase label, while
 * RouteStops, built once in the constructor, turns each snapshot into the route list.
 */
package app.ride3;

import actions.RideAction;

import binding.Binding;
import screens.ViewModel;

import cancellation.CancelDialogFactory;
import confirmation.ItemFactory;
import dialogs.DialogSpec;

import domain.ExtraCharge;
import app.api2.OrderDetails;
import domain.RideSnapshotHolder;
import app.api2.TripDetails;
import domain.ViewUpdater;

import app.api.Money;
import app.api.User;

import events.CancellationEvent;
import events.RideEvent;

import app.localization.DistanceLocalizator;
import format.MoneyFormatter;
import format.PriceFormatter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

import app.directions.PaymentLabels;
import app.directions.StopLabeler;

import app.localization.LocalizedStatusStrings;
import mapping.ActionFactory;

import app.mvp.Dependencies;
import mvp.Event;
import app.mvp.Action;

import navigation.Navigator;
import app.passenger.main.DefaultSupplier;

import org.jetbrains.annotations.NotNull;

import place.PlaceName;
import place.PlaceResolver;

import app.base.BasePresenter;
import app.payment2.ResponseWrapper;
import rows.ItemViewBinder;
import app.presenter3.AbstractPresenter;
import services.ServiceNameResolver;
import status.StatusFormatter;
import ride.strategy.RideStrategyViewModel;
import streams.StreamMapper;
import order.cancel.IndexedOrderSupplier;

import app.geo.util.ListUtils;
import app.geo.util.Strings;

import app.presenter.EventMapper;

public final class RidePresenter extends BasePresenter {

    /**
     * Builds the route list rows from each snapshot, using the base class's localization cast to
     * RideStrategyViewModel and its resultBuilder.
     */
    public final RouteStops routeStops;
    @NotNull
    public final PlaceResolver placeResolver;
    /**
     * The last snapshot handled by the snapshot event, wrapped for the view updater; it stays null
     * until the first snapshot arrives.
     */
    public RideSnapshotHolder currentRide;

    public RidePresenter(
            Dependencies dependencies,
            @NotNull PlaceResolver placeResolver
    ) {
        super(dependencies);
        this.placeResolver = placeResolver;
        // Uses localization and resultBuilder from the base, so it must run after
        // super(dependencies).
        routeStops = new RouteStops((RideStrategyViewModel) localization, resultBuilder);
        // Registers a callback for this presenter; start registers a second one built with a
        // different code.
        bind(new Binding<>(new PresenterCallback(this, 1)));
    }

    /**
     * Each flag is set only by its own event and kept across later events; both feed the phase
     * label after the switch, and pickup takes precedence when both are true.
     */
    public boolean isPickupPhase;
    public boolean isDropoffPhase;

    @Override
    public final void dispatch(Action event) {
        // The casts are unchecked, so an action that is not a RideEvent, or a payload of the wrong
        // class, throws ClassCastException here or in the matching case.
        RideEvent rideEvent = (RideEvent) event;
        int ordinal = ((RideEvent.Type) rideEvent.type).ordinal();
        RideState model = (RideState) this.model;
        Object payload = rideEvent.payload;
        // Cases follow the declaration order of RideEvent.Type.
        switch (ordinal) {
            case 0: {
                boolean forward = (Boolean) payload;

                // True shows the queue text built from the active route's strings, and false
                // clears it; requireNonNull makes a null route fail at this point.
                if (forward) {
                    LocalizedStatusStrings values = getActiveRoute();
                    model.operationQueue.setText(new IndexedOrderSupplier(
                            Objects.requireNonNull(values), 2), null);
                    return;
                }
                model.operationQueue.clearText();
                return;
            }
            case 1: {
                Boolean showBackIcon = (Boolean) payload;
                // One flag picks both the icon and the text: true gives the cross and its text,
                // false the left arrow and its text; a null payload throws when unboxed.
                model.iconLabel.setIcon(icons.resolve(showBackIcon ? "CROSS" : "ARROW_LEFT"));
                String iconText = showBackIcon ? getNavigator().getCrossText() : getNavigator().getArrowLeftText();
                model.iconLabel.setText(iconText);
                return;
            }
            case 2:
                model.deleteButton.setVisible((Boolean) payload);
                return;
            // Unlike the other cases, these break rather than return, so the phase label below is
            // recomputed whenever either flag changes.
            case 3:
                isPickupPhase = (Boolean) payload;
                break;

            case 4:

                isDropoffPhase = (Boolean) payload;
                break;
            case 5: {
                RideEvent.Snapshot snapshot = (RideEvent.Snapshot) payload;
                boolean isAssigned = snapshot.isAssigned;
                boolean isFinished = snapshot.isFinished;
                // Assigned and not finished counts as under way; in that state the first label
                // shows the pickup text, and otherwise it shows the destination text.
                boolean isConfirmed = isAssigned && !isFinished;
                LocalizedStatusStrings labels = getActiveRoute();
                model.pickupLabel.setValue(isConfirmed
                        ? labels.getPickupLabel() : labels.getDestinationLabel());

                LocalizedStatusStrings labels2 = getActiveRoute();
                String status = StatusFormatter.formatStatus(snapshot.status, labels2);
                model.destinationLabel.setValue(status);

                // inProgress and hideActive below test the same condition, so only one of the two
                // blocks runs: the time and detail lines while the ride is under way, or the
                // active group with its cost rows otherwise.
                boolean inProgress = snapshot.isAssigned && !isFinished;
                model.timeLabel.setVisible(inProgress);
                model.timeDetail.setVisible(inProgress);
                TripDetails trip = snapshot.trip;
                OrderDetails order = snapshot.order;
                if (inProgress) {
                    model.timeLabel.setValue(getFormats().dateTimeFormat.format(Long.valueOf(snapshot.timestampMillis)));
                    // order is dereferenced here, so every snapshot must carry an order; the
                    // detail line shows only when there is trip data or a vehicle type.
                    boolean hasDetails = trip != null || order.vehicleType != null;
                    model.timeDetail.setVisible(hasDetails);
                    String detailText = hasDetails
                            ? StopLabeler.buildLabel(order, trip, getNavigator())
                            .getText()
                            : null;
                    model.timeDetail.setValue(detailText);
                }

                boolean hideActive = snapshot.isAssigned && !isFinished;
                model.activeVisibility.setVisible(!hideActive);
                if (!hideActive) {
                    boolean hasOrderDetails = trip != null || order.vehicleType != null;
                    model.dropoffDetail.setVisible(hasOrderDetails);
                    String destinationText = hasOrderDetails
                            ? StopLabeler.buildLabel(order, trip, getNavigator())
                            .getText()
                            : null;
                    model.dropoffDetail.setValue(destinationText);

                    Navigator nav = getNavigator();
                    LocalizedStatusStrings localized = getActiveRoute();
                    PriceFormatter priceFormatter = getPriceFormatter();
                    MoneyFormatter moneyFormatter = getMoneyFormatter();
                    // Rows are appended in a fixed order: fare, tip, waiting cost, surcharge,
                    // discount, each extra charge, then one row per stop; each money row appears
                    // only when its amount is not null.
                    List<InfoRow> rows = new ArrayList<>();

                    if (snapshot.fare != null) {
                        rows.add(new InfoRow(
                                localized.getFareTitle(),
                                moneyFormatter.format(snapshot.fare)
                        ));
                    }

                    if (snapshot.tip != null) {
                        rows.add(new InfoRow(
                                localized.getTipTitle(),
                                moneyFormatter.format(snapshot.tip)
                        ));
                    }

                    if (snapshot.waitingCost != null) {
                        rows.add(new InfoRow(
                                nav.getWaitingTitle(),
                                moneyFormatter.format(snapshot.waitingCost)
                        ));
                    }

                    if (snapshot.surcharge != null) {
                        rows.add(new InfoRow(
                                localized.getSurchargeTitle(),
                                moneyFormatter.format(snapshot.surcharge)
                        ));
                    }

                    // The discount row shows the base price followed by the paid amount in
                    // brackets.
                    if (snapshot.paidAmount != null) {
                        String displayValue = priceFormatter.format(snapshot.basePrice)
                                + " (" + moneyFormatter.format(snapshot.paidAmount) + ")";
                        rows.add(new InfoRow(localized.getDiscountTitle(), displayValue));
                    }


                    for (ExtraCharge fee : ListUtils.nullToEmpty(snapshot.extraCharges)) {
                        String name = ServiceNameResolver.resolve(fee.type, nav);
                        String formattedPrice = moneyFormatter.format(fee.amount);

                        // The fee's percent is divided by 100 before formatting, so a percent of
                        // 15 reaches the price formatter as 0.15; the result is appended after the
                        // fee label, in brackets.
                        if (fee.fee != null && fee.feeLabel != null) {
                            formattedPrice += " (" + fee.feeLabel + " "
                                    + priceFormatter.format(fee.fee.percent / 100.0)
                                    + ")";
                        }

                        rows.add(new InfoRow(name, formattedPrice));
                    }

                    List<RideEvent.Stop> stops = snapshot.stops;
                    // Per-stop rows are added only when the route has two or more stops; a single
                    // stop gets none.
                    if (stops.size() > 1) {

                        for (RideEvent.Stop stop : stops) {
                            String title;
                            // Stop kinds are matched by their declaration order.
                            switch (stop.kind.ordinal()) {
                                case 0:
                                    title = localized.getPickupTitle();
                                    break;
                                case 1:
                                    title = stop.customName;
                                    boolean isNameProvided = !Strings.isBlank(title);
                                    if (!isNameProvided) {
                                        title = localized.getStopTitle();
                                    }
                                    break;
                                case 3:
                                    title = localized.getDropoffTitle();
                                    break;
                                case 5:
                                    title = localized.getFinalDropoffTitle();
                                    break;
                                // Kinds with other ordinals get a null title but still get a row
                                // with their amount.
                                default:
                                    title = null;
                            }

                            String value = moneyFormatter.format(stop.money);
                            rows.add(new InfoRow(title, value));
                        }
                    }

                    // The list is made visible even when no row was added.
                    RideState.Rows rideDetails = model.stopList;
                    rideDetails.setVisible(true);
                    rideDetails.setItems(rows);
                }

                // ETA and distance are shown only when the snapshot carries them; otherwise their
                // text is set to null.
                Long etaMillis = snapshot.etaMillis;
                boolean hasEta = etaMillis != null;
                model.etaValue.setVisible(hasEta);
                model.etaValue.setValue(etaMillis != null ? getDurationFormatter().format(etaMillis.longValue()) : null);

                Long distanceMeters = snapshot.distanceMeters;
                boolean hasDistance = distanceMeters != null;
                model.distanceValue.setVisible(hasDistance);
                String distanceText = null;
                if (distanceMeters != null) {
                    DistanceLocalizator localizator = getDistanceLocalizator(snapshot.locale);

                    double distance = distanceMeters.longValue();
                    // Distances below one long unit are shown in short units, rounded to a
                    // multiple of 50, and anything above 0 but under 50 shows as "<50"; longer
                    // distances are rounded to whole long units. Metric examples: 20 m gives
                    // "<50"; 730 m gives 730/50 = 14.6, which rounds to 15 and shows as "750"; 0 m
                    // gives "0"; 2600 m gives round(2.6) = "3". Each value is followed by its
                    // unit.
                    double smallUnitInMeters = localizator.imperial ? 0.9144 : 1;
                    double smallLimitInMeters = localizator.imperial ? 1609.34 : 1000;
                    double bigUnitInMeters = localizator.imperial ? 1609.34 : 1000;

                    String unit;
                    double value;
                    boolean lessThan;
                    if (distance < smallLimitInMeters) {
                        value = distance / smallUnitInMeters;

                        double limit = 50;
                        lessThan = 0 < value && value < limit;
                        if (lessThan) {
                            value = limit;
                        } else {
                            value = limit * Math.round(value / limit);
                        }

                        unit = localizator.shortUnit;
                    } else {
                        value = Math.round(distance / bigUnitInMeters);
                        lessThan = false;

                        unit = localizator.longUnit;
                    }

                    StringBuilder sb = new StringBuilder(16);
                    if (lessThan) {
                        sb.append("<");
                    }
                    long roundedValue = Math.round(value);


                    sb.append(localizator.numberFormat.get().format(roundedValue));


                    // The unit is appended after a space only when the localizator supplies one.
                    if (unit != null) {
                        sb.append(' ').append(unit);
                    }

                    distanceText = sb.toString();
                }
                model.distanceValue.setValue(distanceText);

                // The route rows are rebuilt from the whole snapshot on every snapshot event; see
                // RouteStops.build.
                List<RouteStops.Stop> items = routeStops.build(snapshot);
                model.routeList.setItems(items);

                ResponseWrapper r = snapshot.response;
                // Driver fields are touched only when the snapshot has a response; otherwise the
                // group is hidden and its fields keep their earlier values.
                boolean hasDriverInfo = r != null;
                model.driverInfoVisible.setVisible(hasDriverInfo);

                if (hasDriverInfo) {
                    User user = r.getResponseData();
                    String userName = Strings.nullIfEmpty(user == null ? null : user.fullName);
                    boolean hasUserName = userName != null;
                    model.userName.setVisible(hasUserName);
                    model.userName.setValue(userName);


                    String first = Strings.nullIfEmpty(r.getSummary() == null ? null : r.getSummary().firstName);

                    String last = Strings.nullIfEmpty(r.getSummary() == null ? null : r.getSummary().lastName);
                    boolean hasDriverName = first != null || last != null;
                    model.driverName.setVisible(hasDriverName);


                    // With both names they are joined by one space, a single name stands alone,
                    // and with neither the value is null and the field is hidden.
                    model.driverName.setValue(first != null && last != null ? first.concat(" ").concat(last) : (first != null ? first : last));

                    String phone = Strings.nullIfEmpty(r.getSummary() == null ? null : r.getSummary().phone);
                    boolean hasPhone = phone != null;
                    model.driverPhone.setVisible(hasPhone);
                    model.driverPhone.setValue(phone);

                    model.comment.setValue(snapshot.comment);


                    // The tariff key is the fallback link text. A resolved place name replaces it
                    // when the resolver finds a place with a non-null name, and a blank result
                    // hides the link.
                    String label = snapshot.tariffKey;
                    PlaceName placeName = placeResolver.find(label);
                    if (placeName != null) {
                        String newLabel = placeName.getName();
                        if (newLabel != null) {
                            label = newLabel;
                        }
                    }
                    model.placeLink.setValue(label);
                    model.placeLink.setVisible(Strings.isNotBlank(label));
                }

                // The snapshot is stored only after every model field is set, so the view updater
                // applied next works with this snapshot.
                currentRide = new RideSnapshotHolder(27, snapshot);
                getOptionalView().ifPresent(new ViewUpdater(28, this));
                return;
            }
            case 6: {
                Money price = (Money) payload;
                // A null price hides the field.
                model.priceValue.setVisible(price != null);
                String priceText = getMoneyFormatter().format(price);
                model.priceValue.setValue(priceText);
                return;
            }
            case 7: {
                PaymentLabels.PaymentInfo info = (PaymentLabels.PaymentInfo) payload;
                String serviceType = PaymentLabels.describe(info, new EventMapper(13, this),
                        getNavigator(), getMoneyFormatter());
                model.serviceType.setValue(serviceType);
                model.serviceType.setVisible(true);
                return;
            }
            case 8: {
                // The confirmation dialog has the cancel title, one confirm item and one dismiss
                // option, each labelled from the navigator.
                DialogSpec.Builder builder = new DialogSpec.Builder();
                builder.title = getNavigator().getCancelTitle();
                builder.addItem(new ItemFactory(7), getNavigator().getConfirmLabel());
                builder.addOption(new DefaultSupplier(6), getNavigator().getDismissLabel());
                DialogSpec d = builder.build();
                model.dialog.show(d);
                return;
            }
            case 9: {
                CancellationEvent.Payload pl = (CancellationEvent.Payload) payload;

                // The dialog is built from the cancellation payload, with
                // HANDLE_ORDER_CANCELLATION as its action.
                DialogSpec d2 = CancelDialogFactory.create((RideStrategyViewModel) localization,
                        pl,
                        new RideAction(RideAction.Type.HANDLE_ORDER_CANCELLATION),
                        null
                );
                model.dialog.show(d2);
                return;
            }
            // Unknown ordinals leave both the model and the phase label untouched.
            default:
                return;
        }
        // This is reached only from the two phase cases. Pickup wins when both flags are set, and
        // with neither flag set the label is cleared and hidden.
        model.phaseLabel.setValue(isPickupPhase ? getActiveRoute().getPickupPhaseLabel()
                : isDropoffPhase ? getActiveRoute().getDropoffPhaseLabel() : null);
        model.phaseLabel.setVisible(isPickupPhase || isDropoffPhase);
    }


    @Override
    public final Observable<RideAction> createIntentStream() {
        // Clicks on each bound widget become the given action type. The phase label's clicks go
        // through the mapper and the RouteStopHandler filter, dialog results are added as they
        // are, and buildIntents merges them all.
        AbstractPresenter.IntentBinder b = new IntentBinder(new ActionFactory(16));
        RideState model = (RideState) this.model;

        b.bindDelayed(model.iconLabel, RideAction.Type.EXIT);
        PublishSubject clicks = model.phaseLabel.subject;
        StreamMapper mapper = new StreamMapper(8, this);
        b.addSubscription(new ObservableMap<>(clicks, mapper).filter(new RouteStopHandler(this)));

        b.bindDelayed(model.placeLink, RideAction.Type.CALL_TO_COMPANY);
        b.bindDelayed(model.deleteButton, RideAction.Type.DELETE_ORDER);
        b.addSubscription(model.dialog.subject);

        return b.buildIntents();
    }

    @Override
    public final ViewModel createModel() {
        return new RideState(this);
    }

    @Override
    public final void start() {
        super.start();

        RideState model = (RideState) this.model;

        // Wiring happens after super.start. Stop rows are bound through ItemViewBinder and route
        // rows through RouteStopHandler.
        model.stopList.subscribe(new ItemViewBinder(12));
        model.routeList.subscribe(new RouteStopHandler(this));
        // The service type stays hidden until a payment event sets it, and the delete and provider
        // labels are set once from the active route.
        model.serviceType.setVisible(false);
        model.deleteButton.setValue(getActiveRoute().getDeleteLabel());
        model.providerLabel.setValue(getActiveRoute().getProviderLabel());
        bind(new Binding<>(new PresenterCallback(this, 0)));
    }

}
