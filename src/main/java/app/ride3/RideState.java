package app.ride3;

import app.binding.ViewBinder;
import app.presenter.core.PresenterHost;

import dialogs.DialogSpec;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.function.Supplier;

/**
 * The ride screen's model (RidePresenter): each element shows one part of the RideView, found by
 * its getter. The texts show the ride's points, people, price, distance, time and service; the
 * two groups show or hide the active ride's and the driver's parts; the buttons report their
 * clicks (back, delete, phase, company link); the lists take their rows' binder through
 * subscribe; the dialog shows a DialogSpec and hands on the intents its choices send.
 */
public final class RideState extends ViewBinder<RideView, RideView> {

    /** A button whose clicks are read as its subject. */
    public final class PhaseButton extends TextField {
        public final PublishSubject<Object> subject = clicks;

        public PhaseButton(java.util.function.Function<? super RideView, ?> lookup) {
            super(lookup);
        }
    }

    /** A list whose rows are filled by the binder given to subscribe. */
    public final class Rows extends ListField {
        public Rows(java.util.function.Function<? super RideView, ?> lookup) {
            super(lookup);
        }

        public void subscribe(Object rowBinder) {
            setListener(rowBinder);
        }
    }

    /** A text built when it is set (the queue line), or cleared. */
    public final class QueueText extends Text {
        public QueueText(java.util.function.Function<? super RideView, ?> lookup) {
            super(lookup);
        }

        public void setText(Supplier<?> text, Integer hash) {
            setValue(java.util.Objects.toString(text.get(), ""));
        }

        public void clearText() {
            setValue(null);
        }
    }

    /** The dialog shown on the screen; the intents its choices send come out of subject. */
    public final class Dialog extends Element {
        public final PublishSubject<Object> subject = PublishSubject.create();

        public Dialog(java.util.function.Function<? super RideView, ?> lookup) {
            super(lookup);
        }

        public void show(DialogSpec spec) {
            setValue(spec);
        }
    }

    public final ButtonBinding iconLabel = new ButtonBinding(RideView::getBackButton);
    public final QueueText operationQueue = new QueueText(RideView::getOperationQueue);
    public final Element activeVisibility = new Element(RideView::getActiveGroup);
    public final Element driverInfoVisible = new Element(RideView::getDriverInfoGroup);
    public final TextLabel pickupLabel = new TextLabel(RideView::getPickupLabel);
    public final TextLabel destinationLabel = new TextLabel(RideView::getDestinationLabel);
    public final TextLabel dropoffDetail = new TextLabel(RideView::getDropoffDetail);
    public final TextLabel userName = new TextLabel(RideView::getUserName);
    public final TextLabel driverName = new TextLabel(RideView::getDriverName);
    public final TextLabel driverPhone = new TextLabel(RideView::getDriverPhone);
    public final TextLabel comment = new TextLabel(RideView::getComment);
    public final TextLabel providerLabel = new TextLabel(RideView::getProviderLabel);
    public final TextLabel priceValue = new TextLabel(RideView::getPriceLabel);
    public final TextLabel distanceValue = new TextLabel(RideView::getDistanceInfo);
    public final TextLabel etaValue = new TextLabel(RideView::getDurationInfo);
    public final TextLabel serviceType = new TextLabel(RideView::getServiceTypeInfo);
    public final TextLabel timeLabel = new TextLabel(RideView::getTimeLabel);
    public final TextLabel timeDetail = new TextLabel(RideView::getTimeAndDateInfo);
    public final TextField deleteButton = new TextField(RideView::getDeleteButton);
    public final TextField placeLink = new TextField(RideView::getCompanyLink);
    public final PhaseButton phaseLabel = new PhaseButton(RideView::getPhaseButton);
    public final Rows stopList = new Rows(RideView::getStopList);
    public final Rows routeList = new Rows(RideView::getRouteList);
    public final Dialog dialog = new Dialog(RideView::getDialogHost);
    /** Cancels the order; shown while the order may be cancelled (the order detail screen's). */
    public final TextField cancelButton = new TextField(RideView::getCancelButton);

    public RideState(PresenterHost<RideView> owner) {
        super(owner);
    }
}
