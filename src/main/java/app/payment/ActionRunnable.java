/*
 * Runs one of several small UI side effects, chosen by an integer code, against a target object
 * stored beside it. Each case casts the target to the type that case expects and then clears a
 * progress or enabled flag, pushes a view command, or resets form fields from server profile data.
 * The caller must pair the code with a target of the matching type, or run() throws
 * ClassCastException. Any code not listed falls to the default, which treats the target as a
 * loader.
 */
package app.payment;

import places.cache.NotificationCache;
import cards.CardsPresenter;
import app.phone.PhoneCountry;
import app.phone.PhoneNumber;
import app.ui.PaymentScreen;
import app.documents.DocumentType;
import editor.EditPresenter;
import editors.EditScreen;
import editstate.EditViewState;
import filters.RefreshTask;
import identityedit.IdentityEditPresenter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import loading.BaseLoader;
import loading.Loader;
import model.HLResponse;
import app.geo.util.Strings;
import app.view.OrderViewEvent;
import viewstate.IdentityViewState;
import app.commands.CouponCommand;
import viewstate.ProfileViewState;

public final class ActionRunnable implements Action {
  public final int actionId;
  public final Object target;

  public ActionRunnable(int action, Object targetObj) {
    actionId = action;
    target = targetObj;
  }

  @Override
  public final void run() {
    switch (actionId) {
      // The target is cast to PaymentPresenter and used through its PaymentScreen type.
      // PaymentPresenter attaches this case in doFinally, so it runs once a payment selection
      // ends, whether it completed, failed or was disposed.
      case 0: {final PaymentScreen wallet = (PaymentPresenter) target;
        wallet.push(new CouponCommand(CouponCommand.Type.SHOW_COUPON_ADDING, false));

        break;
      }
      // Cases 1, 2 and 6 each switch a presenter flag off by emitting false on its subject.
      case 1: ((LocationPresenter) target).locatingSubject.onNext(false); break;
      case 2: ((WaypointSelectPresenter) target).readySubject.onNext(false); break;
      case 3: {final OrderDetailViewModel w = (OrderDetailViewModel) target;
        // The finished load's disposable reference is dropped before the progress indicator is
        // hidden.
        w.loadDisposable = null;
        w.emit(new OrderViewEvent(OrderViewEvent.Type.SHOW_PROGRESS, false));

        break;
      }
      case 4: ((CardListPresenter) target).setProgress(false); break;
      // The Runnable is run synchronously on whatever thread invokes this action.
      case 5: {final Runnable task = (Runnable) target;
        task.run();
        break;
      }
      case 6: ((app.order.OrderPresenter) target).disabledSubject.onNext(false); break;
      case 7: {final EditPresenter editor = (EditPresenter) target;
        editor.pushValue(EditViewState.Type.ENABLE_SAVE, true);
        // Saving is enabled first. onSaved is called only if the view accepts the draft, and the
        // editor must then also be an EditScreen.SaveHandler for the cast to succeed.
        if (editor.view.isValid(editor.draft, false)) ((EditScreen.SaveHandler) editor).screen.onSaved();
        break;
      }
      // Copies the account phone into the checkout form. Each field is dispatched only when its
      // value changes, so values that are already in sync emit no event.
      case 8: {final app.checkout.CheckoutPresenter c = (app.checkout.CheckoutPresenter) target;
        app.api.AccountInfo result = c.state.account;
        cart.OrderContact pairedContact = c.cartRepository.parse(result.phone);
        // If the phone does not parse, the country falls back to the repository default and the
        // national number becomes null.
        cart.ShippingOption phoneCodeFromServer = pairedContact != null ?
            pairedContact.country() : c.cartRepository.defaultCountry();
        // The country is compared by reference, not with equals.
        if (c.shippingOption != phoneCodeFromServer) {
          c.shippingOption = phoneCodeFromServer;
          c.dispatch(app.events.ProfileFormEvent.Type.SET_PHONE_CODE, phoneCodeFromServer);
        }

        String phoneValueFromServer = pairedContact != null ?
            pairedContact.nationalNumber() : null;

        if (!Strings.same(c.phoneNumber, phoneValueFromServer)) {
          c.phoneNumber = phoneValueFromServer;
          c.dispatch(app.events.ProfileFormEvent.Type.SET_NATIONAL_NUMBER, phoneValueFromServer);
        }

        // Name, surname and email are always reset to null, but an event is sent only when
        // Strings.same says the current value differs from null.
        if (!Strings.same(c.firstName, null)) {
          c.firstName = null;
          c.dispatch(app.events.ProfileFormEvent.Type.SET_NAME, null);
        }

        if (!Strings.same(c.lastName, null)) {
          c.lastName = null;
          c.dispatch(app.events.ProfileFormEvent.Type.SET_SURNAME, null);
        }

        if (!Strings.same(c.email, null)) {
          c.email = null;
          c.dispatch(app.events.ProfileFormEvent.Type.SET_EMAIL, null);
        }

        break;
      }

      // Same reconciliation as case 8, applied to the identity editor. Example: a phone that
      // parses to a code and a national number updates only the parts that differ from the
      // presenter's fields.
      case 9: {final IdentityEditPresenter presenter = (IdentityEditPresenter) target;
        HLResponse result2 = presenter.profile.profile;
        final PhoneNumber pairedContact2 = presenter.phoneParser.parse(result2.phone);
        final PhoneCountry phoneCodeFromServer2 = pairedContact2 != null ?
            pairedContact2.code() : presenter.phoneParser.defaultCode();
        if (presenter.phoneCode != phoneCodeFromServer2) {
          presenter.phoneCode = phoneCodeFromServer2;
          presenter.pushValue(IdentityViewState.Type.SET_PHONE_CODE, phoneCodeFromServer2);
        }

        String phoneValueFromServer2 = pairedContact2 != null ?
            pairedContact2.nationalNumber() : null;
        if (!Strings.same(presenter.nationalNumber, phoneValueFromServer2)) {
          presenter.nationalNumber = phoneValueFromServer2;
          presenter.pushValue(IdentityViewState.Type.SET_NATIONAL_NUMBER, phoneValueFromServer2);
        }

        // The document type is set to CPF on every run, with no comparison first.
        presenter.setDocumentType(DocumentType.CPF);
        if (!Strings.same(presenter.dniValue, null)) {
          presenter.dniValue = null;
          presenter.pushValue(IdentityViewState.Type.SET_DNI_VALUE, null);
        }

        if (!Strings.same(presenter.fullName, null)) {
          presenter.fullName = null;
          presenter.pushValue(IdentityViewState.Type.SET_FULL_NAME, null);
        }

        if (!Strings.same(presenter.email, null)) {
          presenter.email = null;
          presenter.pushValue(IdentityViewState.Type.SET_EMAIL, null);
        }

        break;
      }

      case 10: {final NotificationCache cache = (NotificationCache) target;
        cache.notifications.clear();
        // The emission comes after clear(), so observers see the emptied collection.
        cache.notificationsSubject.onNext(cache.notifications.values());

        break;
      }

      case 11: {final RefreshTask r = (RefreshTask) target;
        // The refresh is subscribed with no handlers. Its disposable joins the task's composite so
        // it is disposed along with it.
        final Disposable disposable = r.source.refresh()
            .subscribe();
        r.disposables.add(disposable);

        break;
      }

      // Catches every other code, including negatives and values above 11. The target must be a
      // Loader.
      default: {BaseLoader loader = (Loader) target;
        loader.busy.onNext(false);

        break;
      }
    }
  }
}
