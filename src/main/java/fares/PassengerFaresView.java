package fares;

import app.mvp.Intent2;

/**
 * The fares screen's list: the kinds of rows it shows, in the order of their layouts; what the
 * screen (FaresScreen) shows on it and what its view sends back.
 */
public interface PassengerFaresView {

    enum ViewType {
        HEADER,
        EXPANDABLE,
        INFO,
        NESTED_INFO
    }

    /** SHOW_FARES: the rows, each tariff's estimate (estimates.FareEstimate); PICK: a row's index. */
    enum Event {
        SHOW_FARES,
        PICK
    }

    /** The passenger tapped the row at the index. */
    final class Pick extends Intent2<Event> {
        public Pick(int index) {
            super(Event.PICK, index);
        }
    }
}
