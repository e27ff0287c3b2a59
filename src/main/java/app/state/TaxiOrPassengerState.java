/*
 * Holds, by mode, either the passenger count as an Optional (mode 0) or the list of order options
 * (mode 1). The state is named by whether that value is present or non-empty. mode is assigned
 * before updateState because stateName reads it.
 */
package app.state;

import java.util.Optional;

import java.util.Collections;
import java.util.List;

import app.api2.OrderDetails;
import app.api2.OrderOption;

import app.dispatch2.PresenterOptions;

public final class TaxiOrPassengerState extends BaseState {

    public final int mode;

    public TaxiOrPassengerState(OrderDetails orderDetails, PresenterOptions store, int mode) {
        super(store);
        this.mode = mode;

        switch (mode) {
            default: {
                // A count of 0 or less counts as unset; e.g. passengersNumber 0 gives an empty
                // Optional and "STATE_NUMBER_OF_PASSENGER_OK_EMPTY".
                Integer value = orderDetails != null && orderDetails.passengersNumber > 0 ? orderDetails.passengersNumber : null;
                updateState(Optional.ofNullable(value));
                break;
            }
            case 1: {
                List<OrderOption> options = Collections.emptyList();
                // Missing details or options become an empty list, named "TAXI_OPTIONS_OK_EMPTY".
                if (orderDetails != null && orderDetails.options != null) {
                    options = orderDetails.options;
                }
                updateState(options);
            }

        }
    }

    @Override
    public final String stateName(Object value) {
        switch (mode) {
            case 0: {
                Optional<Integer> optional = (Optional<Integer>) value;
                return optional.isPresent() ? "STATE_NUMBER_OF_PASSENGER_OK" : "STATE_NUMBER_OF_PASSENGER_OK_EMPTY";
            }
            default: {
                List<OrderOption> options = (List<OrderOption>) value;
                return options.isEmpty() ? "TAXI_OPTIONS_OK_EMPTY" : "TAXI_OPTIONS_OK";
            }
        }
    }
}
