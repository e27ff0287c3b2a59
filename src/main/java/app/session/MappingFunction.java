/*
 * Function whose kind, set in the constructor, selects one mapping from an incoming object to a
 * value. Most kinds cast the input to a view or presenter type and return what one of its
 * accessors gives. A few kinds format or rewrite strings, wrap a Review in a RatingPresenter.Item,
 * read coordinates from a pair, or build a fresh SortedItemCollection. andThen and compose add no
 * behaviour of their own. Because the cast depends on kind, passing an object of another type
 * raises ClassCastException.
 */
package app.session;

import java.util.Comparator;

import java.util.Map;
import java.util.function.Function;

import app.callback.Callback;
import app.coords.Coordinates;
import app.detail.DetailView;
import app.dispatch.SortKeyFunction;
import app.history.HistoryView;
import app.orders.OrderView;
import app.presenter2.PresenterOwner;
import app.presenter3.PresenterView;
import app.profile.ProfileView;
import app.promo.PromoView;
import app.rating.RatingPresenter;
import app.rating.RatingView;
import app.reviews.Review;
import app.settings.SettingsView;
import app.support.SupportView;
import app.text.MessageBuilder;
import app.tips.TipView;
import app.wallet.WalletView;

import app.geo.util.Pair2;
import app.geo.util.SortedItemCollection;

public final class MappingFunction implements Function {
    /**
     * Selects the branch of apply and is fixed for the object's life. No branch is listed for 0,
     * so 0, any value of 29 or above, and negative values all take the default, which reads
     * tariffClicks from an OrderView.
     */
    public final int kind;

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                // Starts a builder holding the quoted key, an equals sign and an opening quote. It
                // then passes that builder, the value and the closing quote to
                // MessageBuilder.finish. Both key and value must be Strings or the cast fails.
                return MessageBuilder.finish(new StringBuilder("\"").append((String) entry.getKey()).append("\"=\""), (String) entry.getValue(), "\"");
            case 2:
                // Kinds 2, 3 and 4 return the input itself. Kinds 2 and 3 first check that it is a
                // String or a Callback, while kind 4 accepts any object. A null passes all three.
                return (String) obj;
            case 3:
                return (Callback) obj;
            case 4:
                return obj;
            case 5:
                // This branch and the other accessor branches (6 to 11, 13 to 15, 17, and 20
                // through the default) each call one method on the cast input and return its
                // result unchanged.
                return ((PresenterOwner) obj).presenter();
            case 6:
                return ((PresenterView) obj).title();
            case 7:
                return ((ProfileView) obj).nameChanges();
            case 8:
                return ((ProfileView) obj).phoneChanges();
            case 9:
                return ((ProfileView) obj).emailChanges();
            case 10:
                return ((RatingView) obj).ratingChanges();
            case 11:
                return ((RatingView) obj).commentChanges();
            case 12:
                // Creates a new RatingPresenter.Item on every call, so mapping the same review
                // twice gives two separate items.
                return new RatingPresenter.Item((Review) obj);
            case 13:
                return ((DetailView) obj).detailsClicks();
            case 14:
                return ((TipView) obj).amountChanges();
            case 15:
                return ((SupportView) obj).topicClicks();
            case 16:
                // Expects a Pair2 whose first element is Coordinates and returns that object's
                // value field. The pair's second element is ignored.
                return ((Coordinates) ((Pair2) obj).first).value;
            case 17:
                return ((WalletView) obj).balanceClicks();
            case 18:
                // The character is not used; every call returns a new SortedItemCollection ordered by
                // SortKeyFunction(17).
                Character ch = (Character) obj;
                return new SortedItemCollection<>(Comparator.comparing(new SortKeyFunction(17)));
            case 19:
                // Removes only the first plus sign, wherever it stands: "+4412" becomes "4412" and
                // "1+2+3" becomes "12+3". A string without a plus sign comes back with the same
                // content.
                return ((String) obj).replaceFirst("\\+", "");
            case 20:
                return ((HistoryView) obj).itemClicks();
            case 21:
                return ((HistoryView) obj).filterClicks();
            case 22:
                return ((SettingsView) obj).languageClicks();
            case 23:
                return ((SettingsView) obj).unitsClicks();
            case 24:
                return ((SettingsView) obj).notificationsToggles();
            case 25:
                return ((PromoView) obj).codeChanges();
            case 26:
                return ((OrderView) obj).pickupClicks();
            case 27:
                return ((OrderView) obj).destinationClicks();
            case 28:
                return ((OrderView) obj).commentChanges();
            default:
                return ((OrderView) obj).tariffClicks();
        }
    }

    /**
     * Only records kind, with no range check; unmatched values reach the default branch of apply.
     */
    public MappingFunction(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Function
    public final Function andThen(Function function) {
        switch (this.kind) {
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

    @Override // java.util.function.Function
    public final Function compose(Function function) {
        switch (this.kind) {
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
}
