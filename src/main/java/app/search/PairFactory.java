/*
 * Combines two values according to kind. Kind 0 compares a Waypoint with the second value and
 * returns the Boolean result. Every other kind builds an event or intent object from a typed first
 * value, with the second value as its payload. The first argument is cast to the type its kind
 * requires, so a value of the wrong type throws ClassCastException.
 */
package app.search;

import java.util.function.BiFunction;

import app.suggest.Waypoint;

import zl.AccountEvent;
import zl.MainEvent;
import zl.MapEvent;
import intents.MenuIntent;
import zl.OrderEvent;
import intents.OrderCancelIntent;
import app.events.PlacesEvent;
import zl.ProfileEvent;
import events.PromoEvent;
import intents.ScreenIntent;
import zl.RouteEvent;
import app.intents.SearchEvent;
import app.intents.PromosIntent;
import zl.SettingsEvent;
import intents.CouponIntent;
import zl.TariffEvent;

public final class PairFactory implements BiFunction<Object, Object, Object> {
  public final int kind;

  public PairFactory(int kind) {
    this.kind = kind;
  }

  @Override public Object apply(Object left, Object right) {
    // There is no case 6, so kind 6, negative kinds and any kind above 16 fall through to the
    // default and build a TariffEvent.
    switch (kind) {
      case 0:
        // This calls Waypoint.equals on the left value, so a null left value throws
        // NullPointerException.
        return ((Waypoint) left).equals(right);
      case 1:
        return new AccountEvent((AccountEvent.Type) left, right);
      case 2:
        return new OrderEvent((OrderEvent.Action) left, right);
      case 3:
        return new OrderCancelIntent((OrderCancelIntent.Type) left, right);
      case 4:
        return new ProfileEvent((ProfileEvent.Type) left, right);
      case 5:
        return new PlacesEvent((PlacesEvent.Type) left, right);
      case 7:
        return new PromoEvent((PromoEvent.Kind) left, right);
      case 8:
        return new ScreenIntent((ScreenIntent.Kind) left, right);
      case 9:
        return new SearchEvent((SearchEvent.Type) left, right);
      case 10:
        return new SettingsEvent((SettingsEvent.Type) left, right);
      case 11:
        return new CouponIntent((CouponIntent.Type) left, right);
      case 12:
        return new MainEvent((MainEvent.Type) left, right);
      case 13:
        return new MenuIntent((MenuIntent.Type) left, right);
      case 14:
        return new MapEvent((MapEvent.Type) left, right);
      case 15:
        return new RouteEvent((RouteEvent.Type) left, right);
      case 16:
        return new PromosIntent((PromosIntent.Action) left, right);
      default:
        return new TariffEvent((TariffEvent.Type) left, right);
    }
  }
}
