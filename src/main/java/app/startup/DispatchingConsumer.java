/*
 * Packs many unrelated callbacks into one Consumer class, where kind picks the branch in accept
 * and fixes the types that target and the accepted value must have. Kinds 0 to 7 pass values on to
 * presenters, views, subjects and registries. Kinds 8 to 28, and any other kind, write a model's
 * fields into a DebugStringBuilder using the primary settings.
 */
package app.startup;

import java.util.Optional;

import java.util.function.Consumer;

import app.api.ClientSettingsRequest;
import app.api.DeleteProfileRequest;
import app.api.DirectionsResponse;
import app.api.DistanceResponse;
import app.api.DomainSettingsRequest;
import app.api.ForgotPasswordResponse;
import app.api.GeoResponse;
import app.api.HeaderResponse;
import app.api.ImageResponse;
import app.api.LocationRequest;
import app.api.Point;
import app.api.Route;
import app.api.Square;
import app.api.Address2;
import app.api.Distance;
import app.api.CreditCardError;
import app.api.AccountInfo;
import app.api.AutocompleteRequest;
import app.api.BrandTheme;
import app.api.CheckAccountIdentityRequest;
import app.api.ClientAddAppFeedbackRequest;
import app.api.ProfileRequest;
import app.config.ConfigConsumer;
import app.presenter.SubjectPresenter;
import app.events.InputEvent;
import app.text.DebugStringBuilder;
import app.mvp.Effect;
import app.pages.PagePresenter;
import app.pages.PagerPresenter;
import app.presenter2.Transition;
import app.presenter2.ScreenEffect;
import app.registry.Registry;
import app.screen.ScreenModel;
import app.updates.Update;
import app.views.InputView;
import app.views.ScreenView;

/**
 * If a kind's branch casts target or the value to a type it does not have, accept fails with
 * ClassCastException; nothing checks the pair when the object is built.
 */
public final class DispatchingConsumer implements Consumer {
  public final int kind;
  public final Object target;

  public DispatchingConsumer(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Consumer andThen(Consumer after) {
    switch (this.kind) {
      default:
        return Consumer.super.andThen(after);
    }
  }

  @Override
  public final void accept(Object result) {
    // Read for every kind, but only the appendFields branches use it.
    logging.LogEverythingWithNulls options = app.settings.SettingsSource.primary;
    switch (this.kind) {
      case 0: {
        UserStepPresenter target = (UserStepPresenter) this.target;
        Integer preFilledAmount = (Integer) result;
        LaunchFlow flow = target.controller;
        // The preference is reset to false only when the flow has no sign-in pending; the page is
        // shown either way, with the flow's own layout direction.
        if (!flow.signInPending) {
          flow.context.preferences.putBoolean("DEMO_MODE_STEP_WAS_SHOWN", false);
        }
        Transition.Direction layoutDirection = flow.layoutDirection;
        target.trace("showUserInfoPage", preFilledAmount, layoutDirection);
        target.getView().showUserInfoPage(preFilledAmount, layoutDirection);
        return;
      }
      case 1: {
        ConfigConsumer target = (ConfigConsumer) this.target;
        String value = (String) result;
        // Passes the string on unchanged, so a null result reaches the sink as null.
        target.sink.onValue(value);
        return;
      }
      case 2: {
        SubjectPresenter target = (SubjectPresenter) this.target;
        // The cache is written before the subject emits; a null result reaches subscribers as
        // Optional.empty().
        target.cache.put(result);
        target.subject.onNext(Optional.ofNullable(result));
        return;
      }
      case 3:
        ((io.reactivex.rxjava3.subjects.BehaviorSubject) this.target).onNext((Update) result);
        return;
      case 4: {
        Registry target = (Registry) this.target;
        Integer id = (Integer) result;
        target.entries.remove(id);
        return;
      }
      case 5: {
        // Here the accepted value is the view and target is the effect, whose payload must be a
        // ScreenModel.Item.
        Effect effect = (ScreenEffect) this.target;
        ((ScreenView) result).apply((ScreenModel.Item) effect.payload);
        return;
      }
      case 6: {
        InputView target = (InputView) this.target;
        Boolean isActive = (Boolean) result;
        // Only an explicit false emits FOCUS_CHANGED; true and null are ignored.
        if (isActive != null && !isActive) {
          target.events.onNext(new InputEvent(InputEvent.Kind.FOCUS_CHANGED));
        }

        return;
      }
      case 7: {
        PagePresenter target = (PagerPresenter) this.target;
        Integer page = (Integer) result;
        // A null page fails on unboxing; the direction is always RIGHT_TO_LEFT, whatever the
        // index.
        int pageIndex = page;
        Transition.Direction direction = Transition.Direction.RIGHT_TO_LEFT;
        target.navigator.showPage(pageIndex, direction);
        return;
      }
      // Kinds 8 to 28, except 17, cast target to the named model and let it write its own fields
      // with the settings read above.
      case 8:
        ((AccountInfo) this.target).appendFields((DebugStringBuilder) result, options);
        return;
      case 9:
        ((ProfileRequest) this.target).appendFields((DebugStringBuilder) result, options);
        return;
      case 10:
        ((LocationRequest) this.target).appendFields((DebugStringBuilder) result, options);
        return;
      case 11:
        ((AutocompleteRequest) this.target).appendFields((DebugStringBuilder) result, options);
        return;
      case 12:
        ((BrandTheme) this.target).appendFields((DebugStringBuilder) result, options);
        return;
      case 13:
        ((CheckAccountIdentityRequest) this.target).appendFields((DebugStringBuilder) result, options);
        return;
      case 14:
        ((ClientAddAppFeedbackRequest) this.target).appendFields((DebugStringBuilder) result, options);
        return;
      case 15:
        ((ClientSettingsRequest) this.target).appendFields((DebugStringBuilder) result, options);
        return;
      case 16:
        ((CreditCardError) this.target).appendFields((DebugStringBuilder) result, options);
        return;
      case 17: {
        // Writes a fixed empty body, DeleteProfileRequest{}, without reading the target's fields
        // or the settings.
        DeleteProfileRequest target = (DeleteProfileRequest) this.target;
        DebugStringBuilder buffer = (DebugStringBuilder) result;
        buffer.append("DeleteProfileRequest{");
        buffer.append("}");
        return;
      }
      case 18:
        ((DirectionsResponse) this.target).appendFields((DebugStringBuilder) result, options);
        return;
      case 19:
        ((DomainSettingsRequest) this.target).appendFields((DebugStringBuilder) result, options);
        return;
      case 20:
        ((DistanceResponse) this.target).appendFields((DebugStringBuilder) result, options);
        return;
      case 21:
        ((ForgotPasswordResponse) this.target).appendFields((DebugStringBuilder) result, options);
        return;
      case 22:
        ((Address2) this.target).appendFields((DebugStringBuilder) result, options);
        return;
      case 23:
        ((Distance) this.target).appendFields((DebugStringBuilder) result, options);
        return;
      case 24:
        ((Point) this.target).appendFields((DebugStringBuilder) result, options);
        return;
      case 25:
        ((Route) this.target).appendFields((DebugStringBuilder) result, options);
        return;
      case 26:
        ((Square) this.target).appendFields((DebugStringBuilder) result, options);
        return;
      case 27:
        ((GeoResponse) this.target).appendFields((DebugStringBuilder) result, options);
        return;
      case 28:
        ((HeaderResponse) this.target).appendFields((DebugStringBuilder) result, options);
        return;
      default:
        ((ImageResponse) this.target).appendFields((DebugStringBuilder) result, options);
        return;
    }
  }
}
