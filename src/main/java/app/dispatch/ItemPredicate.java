/*
 * Predicate whose test is chosen by kind; each kind casts the argument to the type it expects, so
 * a mismatched argument throws ClassCastException.
 */
package app.dispatch;

import android.view.View;

import java.util.function.Predicate;

import api.Account;
import app.api.Money;
import app.geo.util.Strings;
import layout.LayoutConstants;
import app.api2.Fare;
import model.ToggleOption;

/**
 * Various predicates selected by kind.
 */
public final class ItemPredicate implements Predicate {
    public final int kind;

    public ItemPredicate(int kind) {
        this.kind=kind;
    }

    @Override
    public final boolean test(Object o) {
        switch (kind) {
            case 0:
                // Kind 0 matches items sent without an envelope; the queue's flush removes them
                // with removeIf and this predicate.
                return !((SendItem) o).isDeliverable();
            case 1:
                return !((Account) o).archived;
            case 2:
                View v=(View) o;
                int size=LayoutConstants.MIN_VIEW_SIZE;
                return !(v.getHeight()==0 || v.getWidth()==0);
            case 3:
                Money price=((Fare) o).cost;
                // A fare counts as free when its cost is null or its amount is zero.
                return price==null || price.amount.longValue()==0;
            case 4:
                return ((Fare) o).name!=null;
            case 5:
                return Strings.isNotBlank((String) o);
            default:
                // Every kind above 5, and any negative kind, tests a ToggleOption.
                return ((ToggleOption) o).enabled;
        }
    }
}
