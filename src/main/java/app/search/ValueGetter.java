/*
 * Extracts one value from an object according to kind, after casting the object to the type that
 * kind expects. Most kinds call one accessor on a view, some read a field of a waypoint or
 * presenter item, and one builds a new event. An object of the wrong type throws
 * ClassCastException. Any kind outside 0 to 28 treats its argument as a MainView.
 */
package app.search;

import bm.AuthView;

import cm.OrderView;

import promo.PromoView;

import order.cancel.OrderCancelView;

import fm.ProfileView;

import gm.AddressEditView;

import tariffs.TariffPresenter;
import hm.TariffView;

import im.PaymentView;

import java.util.function.Function;

import jm.RatingView;

import km.SettingsView;

import app.places.PlacesPresenter;
import app.places.PlacesView;

import app.suggest.Waypoint;

import app.geo.util.Pair2;

import app.passenger.main.MainView;

import location.LocationServicesResolver;

import app.events.LocationEvent;

public final class ValueGetter implements Function<Object, Object> {
  public final int kind;

  public ValueGetter(int kind) {
    this.kind = kind;
  }

  @Override public Object apply(Object member) {
    switch (kind) {
      // Kinds 0, 18 and 28 read fields directly instead of calling accessors.
      case 0:
        return ((Waypoint) member).timestamp;
      case 1:
        // Consecutive kinds mostly share a view type: kinds 2 to 7 all read from OrderView and
        // kinds 10 to 13 from ProfileView. Renumbering the cases therefore changes which accessor
        // every existing kind value selects.
        return ((AuthView) member).getPhoneInput();
      case 2:
        return ((OrderView) member).getCancelClicks();
      case 3:
        return ((OrderView) member).getCallClicks();
      case 4:
        return ((OrderView) member).getChatClicks();
      case 5:
        return ((OrderView) member).getShareClicks();
      case 6:
        return ((OrderView) member).getDetailsClicks();
      case 7:
        return ((OrderView) member).getRetryClicks();
      case 8:
        return ((PromoView) member).getPaymentMethod();
      case 9:
        return ((OrderCancelView) member).getCancelReasons();
      case 10:
        return ((ProfileView) member).getNameInput();
      case 11:
        return ((ProfileView) member).getEmailInput();
      case 12:
        return ((ProfileView) member).getSaveClicks();
      case 13:
        return ((ProfileView) member).getLogoutClicks();
      case 14:
        // Kind 14 is the only case that builds a new object. Each call wraps the resolver result
        // in a fresh LocationEvent of type PROCESS_LOCATION_SERVICES_RESULT.
        LocationServicesResolver.Result report = (LocationServicesResolver.Result) member;
        return new LocationEvent(LocationEvent.Type.PROCESS_LOCATION_SERVICES_RESULT, report);
      case 15:
        return ((AddressEditView) member).getEntranceInput();
      case 16:
        return ((TariffView) member).getTariffSelections();
      case 17:
        return ((TariffView) member).getOptionsClicks();
      case 18:
        return ((TariffPresenter.TariffItem) member).tariffId;
      case 19:
        return ((PaymentView) member).getCardSelections();
      case 20:
        return ((PaymentView) member).getAddCardClicks();
      case 21:
        return ((RatingView) member).getRatingChanges();
      case 22:
        return ((RatingView) member).getSubmitClicks();
      case 23:
        return ((SettingsView) member).getLanguageClicks();
      case 24:
        return ((SettingsView) member).getNotificationToggles();
      case 25:
        return ((SettingsView) member).getAboutClicks();
      case 26:
        return ((SettingsView) member).getDeleteAccountClicks();
      case 27:
        return ((PlacesView) member).observeEmpty();
      case 28:
        // Kind 28 expects a Pair2 whose second element is a PlaceItem, and returns that item's
        // identity.
        return ((PlacesPresenter.PlaceItem) ((Pair2) member).second).identity;
      // Negative kinds and kinds from 29 upward land here, so for them the argument must be a
      // MainView.
      default:
        return ((MainView) member).getFareCalculator();
    }
  }
}
