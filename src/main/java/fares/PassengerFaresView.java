package fares;

/**
 * The fares screen's list: the kinds of rows it shows, in the order of their layouts.
 */
public interface PassengerFaresView {

    enum ViewType {
        HEADER,
        EXPANDABLE,
        INFO,
        NESTED_INFO
    }
}
