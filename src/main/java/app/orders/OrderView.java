/*
 * Contract for the order screen's view. Besides the screen, component, screen-view and time-slot
 * contracts it inherits, it exposes holders for the parts of an order and observables of taps and
 * comment edits. The order presenter's mappers read widgets from it.
 */
package app.orders;

import app.components.ComponentView;

import app.presenter2.ScreenView;

import app.screens.ScreenContract;

import focus.ConfigHolder;
import focus.LabelHolder;
import focus.LocationHolder;
import focus.SummaryHolder;
import focus.TextHolder;
import focus.ViewHolderBase;

import login.CountryCodeViewHolder;

import io.reactivex.rxjava3.core.Observable;

public interface OrderView extends ScreenContract, ComponentView, ScreenView, TimeSlot {

    SummaryHolder getSummary();

    ViewHolderBase getCustomerInfo();

    TextHolder getStatus();

    ViewHolderBase getBillingInfo();

    LabelHolder getPrice();

    TextHolder getPriority();

    CountryCodeViewHolder getAvatarUrl();

    ViewHolderBase getShippingInfo();

    ConfigHolder getConfig();

    LocationHolder getLocation();

    TextHolder getTitle();

    LabelHolder getDescription();

    /**
     * ReverseMapper kind 0 reads this to supply OrderPresenter's reject button.
     */
    TextHolder name();

    TextHolder getSubtitle();

    /**
     * ForwardMapper kind 0 reads this to supply OrderPresenter's note label.
     */
    CountryCodeViewHolder getImage();

    /** Taps on the pickup, the destination and the tariff, and the comment as typed (app.session.MappingFunction 26 to 29). */
    Observable<Object> pickupClicks();

    Observable<Object> destinationClicks();

    Observable<Object> commentChanges();

    Observable<Object> tariffClicks();
}
