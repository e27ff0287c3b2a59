/*
 * Builds a new result on each get call, chosen by the index fixed at construction: a UI event, a
 * finish or refresh event, a custom navigation request, an empty list, or null.
 */
package app.passenger.main;

import java.util.LinkedList;
import java.util.function.Supplier;

import app.nav.NavigationRequest;

import app.events.CustomTarget;
import app.events.FinishEvent;
import app.events.MainUiEvent;
import app.events.RefreshEvent;

// Supplier whose result is selected by index
public final class DefaultSupplier implements Supplier {
    public final int index;

    public DefaultSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object get() {
        // Indexes 1, 2, 3, 6 and 8 return null, so callers must cope with it; any index outside 0
        // to 8, negatives included, gets a new empty LinkedList.
        switch (index) {
            case 0:
                return new MainUiEvent();
            case 1:
            case 2:
            case 3:
                return null;
            case 4:
                return new FinishEvent(FinishEvent.Reason.FINISH_INTERNAL);
            case 5:
                return new RefreshEvent();
            case 6:
                return null;
            case 7:
                return new NavigationRequest(NavigationRequest.Kind.CUSTOM, new CustomTarget());
            case 8:
                return null;
            default:
                return new LinkedList<>();
        }
    }
}
