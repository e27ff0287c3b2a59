/*
 * Function that extracts one property per kind, casting the argument to the type that kind
 * expects. The send state uses kind 0 to list the envelope ids of its pending items.
 */
package app.dispatch;

import java.util.function.Function;

import badges.Badge;
import app.callback.Callback;
import cells.Cell;
import choices.Choice;
import app.detail.DetailView;
import app.events.InputEvent;
import options.RouteOption;
import app.orders.OrderView;
import paging.Pager;
import paging.Slot;
import rows.RowItem;
import sliders.Slider;
import tiles.Tile;
import tracking.RouteItem;

/**
 * Functions mapping values to their properties, selected by kind.
 */
public final class MappingFunction implements Function {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind=kind;
    }

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 0:
                // Items only join the pending list after assignId sets this id, so pendingIds
                // reads it already set.
                return ((MessageSendItem) o).envelopeId;
            case 1:
                // Kinds 1 and 27 return the argument itself, only cast to their type.
                return ((Callback) o);
            case 2:
                return ((RouteItem) o).getItem();
            case 4:
                return ((RouteOption) o).getLabel();
            case 5:
                return ((RouteOption) o).getValue();
            case 6:
                return ((RowItem) o).getKey();
            case 7:
                return ((RowItem) o).getName();
            case 8:
                return ((RowItem) o).getIcon();
            case 9:
                return ((RowItem) o).getColor();
            case 10:
                return ((Badge) o).getText();
            case 11:
                return ((Badge) o).getBadgeValue();
            case 12:
                return ((DetailView) o).getInfo();
            case 13:
                return ((Cell) o).getSource();
            case 14:
                return ((Cell) o).getTarget();
            case 15:
                return ((Pager) o).getPage();
            case 16:
                // Returns the slot's index field directly, boxed as an Object.
                return ((Slot) o).index;
            case 17:
                // Reads the value in the label's holder and casts it to String.
                return (String) ((Slot) o).label.get();
            case 18:
                return ((Choice) o).getValue();
            case 19:
                return ((Tile) o).getId();
            case 20:
                return ((Tile) o).getSize();
            case 21:
                return ((Tile) o).getWeight();
            case 22:
                return ((Slider) o).getMin();
            case 23:
                return ((Slider) o).getMax();
            case 24:
                // Kind 24 wraps the string as a current-password input event instead of reading a
                // property.
                return new InputEvent(InputEvent.Kind.INPUT_CURRENT_PASSWORD, (String) o);
            case 25:
                return ((OrderView) o).getPriority();
            case 26:
                return ((OrderView) o).getLocation();
            case 27:
                return ((OrderView) o);
            case 28:
                return ((OrderView) o).getShippingInfo();
            default:
                // Every unlisted kind, such as 3 or anything above 28, reads an OrderView
                // subtitle.
                return ((OrderView) o).getSubtitle();
        }
    }
}
