/*
 * Extracts one value from its argument, the branch being fixed by the index given at construction:
 * most branches read a control or field of a specific view or holder type, some return the
 * argument cast to Boolean, and one returns null. The argument must have the type its branch casts
 * to, or apply throws ClassCastException. andThen and compose keep the standard Function behaviour
 * in every branch. MainBindings uses branches 0 and 1 on a MainView.
 */
package app.passenger.main;

import app.list.ValueHolder;

import java.util.function.Function;

import app.passenger.order.OrderView;
import app.passenger.profile.ProfileView;
import app.passenger.promo.PromoView;
import app.passenger.rating.RatingView;
import app.passenger.support.SupportView;
import app.passenger.wallet.WalletView;

import app.form.DocumentView;

// Function whose behaviour is selected by index
public final class SwitchFunction implements Function {
    /**
     * apply has dedicated branches 0 to 28; any other value, negatives included, reaches the
     * default branch, which reads the top-up button of a WalletView.
     */
    public final int index;

    public SwitchFunction(int index) {
        this.index = index;
    }

    /**
     * Every branch, default included, returns the interface default, so the index makes no
     * difference: the result runs apply first and passes its output to the given function, and a
     * null function throws NullPointerException.
     */
    @Override
    public final Function andThen(Function function) {
        switch (index) {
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

    /**
     * Like andThen with the order reversed: the given function runs first and its result goes to
     * apply; the index again changes nothing, and a null function throws NullPointerException.
     */
    @Override
    public final Function compose(Function function) {
        switch (index) {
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

    /**
     * A null argument makes every member-reading branch throw NullPointerException, while the
     * cast-only branches 4, 22 and 23 return null for it, and branch 27 returns null anyway.
     */
    @Override
    public final Object apply(Object value) {
        switch (index) {
            case 0:
                // Branches 0 and 1 read the main screen's activity and map views, the two
                // MainBindings passes to its time-choice and start-delivery buttons.
                return ((MainView) value).getActivityView();
            case 1:
                return ((MainView) value).getMapView();
            case 2:
                // Branches 2 to 13 read controls of the profile, rating, promo and order screens;
                // each casts first, so branch 8 given a PromoView throws ClassCastException.
                return ((ProfileView) value).getPhoneField();
            case 3:
                return ((ProfileView) value).name();
            case 4:
                // Returns the argument unchanged once it passes the Boolean cast; branches 22 and
                // 23 behave the same.
                return (Boolean) value;
            case 5:
                return ((RatingView) value).getRatingBar();
            case 6:
                return ((PromoView) value).getCodeField();
            case 7:
                return ((PromoView) value).getApplyButton();
            case 8:
                return ((OrderView) value).getPickupField();
            case 9:
                return ((OrderView) value).getDestinationField();
            case 10:
                return ((OrderView) value).getPaymentField();
            case 11:
                return ((OrderView) value).getTariffField();
            case 12:
                return ((OrderView) value).getCommentField();
            case 13:
                return ((OrderView) value).getOrderButton();
            case 14:
                // Reads the holder's value field directly rather than through a getter.
                return ((ValueHolder) value).value;
            case 15:
                return ((SupportView) value).getCallButton();
            case 16:
                // Branches 16 to 18 read the primary, header and footer parts of a ScreenView.
                return ((screen.ScreenView) value).getPrimary();
            case 17:
                return ((screen.ScreenView) value).getHeader();
            case 18:
                return ((screen.ScreenView) value).getFooter();
            case 19:
                // Branches 19 to 21 and 24 to 26 read fields of the form and document screens.
                return ((app.form.FormView) value).getCountry();
            case 20:
                return ((app.form.FormView) value).getExpirationDate();
            case 21:
                return ((app.form.FormView) value).getIssueDate();
            case 22:
                return (Boolean) value;
            case 23:
                return (Boolean) value;
            case 24:
                return ((DocumentView) value).getNumberField();
            case 25:
                return ((DocumentView) value).getSeriesField();
            case 26:
                return ((DocumentView) value).getSubmitButton();
            case 27: {
                // The cast still checks that a non-null argument is a StopSignal, but the branch
                // returns null whatever the signal holds.
                app.rxcache.StopSignal signal = (app.rxcache.StopSignal) value;
                return null;
            }
            case 28:
                // Branch 28 and the default both read a WalletView, the first its balance field
                // and the other its top-up button.
                return ((WalletView) value).getBalanceField();
            default:
                return ((WalletView) value).getTopUpButton();
        }
    }
}
