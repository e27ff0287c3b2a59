/*
 * Holds one of three order choices, selected by mode. Mode 1 tracks the local pickup time as a
 * Long; the other modes hold an Optional, order notes under mode 0 and a Boolean user decision
 * under mode 2. stateName and stateFromOptional map each value to its state name by mode. The
 * one-argument constructor fixes mode 2 and starts with no decision.
 */
package app.state;

import java.util.Optional;

import app.api2.OrderDetails;

import app.dispatch2.PresenterOptions;

import util.TimeUtils;

public final class ChoiceState extends BaseState {

    public final int mode;

    public ChoiceState(PresenterOptions store) {
        super(store);
        // mode is set before updateState because stateName reads it during that call.
        this.mode = 2;

        switch (mode) {
            case 0:
            case 2:
            default:
                // An empty Optional under mode 2 is named "STATE_USER_TRIGGER_NO_DECISION".
                updateState(Optional.empty());
                break;
        }
    }

    public ChoiceState(OrderDetails orderDetails, PresenterOptions store, int mode) {
        super(store);
        this.mode = mode;

        switch (mode) {
            case 1: {
                long lastPickupTime = 0;
                // A missing or non-positive pickup time stays 0, which stateName names ASAP; e.g.
                // pickupTime 0 gives "STATE_PICKUP_TIME_LOCAL_OK_ASAP".
                if (orderDetails != null && orderDetails.pickupTime > 0) {
                    lastPickupTime = TimeUtils.toLocal(orderDetails.pickupTime, orderDetails.timezoneOffset);
                }
                updateState(lastPickupTime);
                break;
            }
            default: {
                String notes = orderDetails != null ? orderDetails.notes : null;
                updateState(Optional.ofNullable(notes));

            }
        }
    }

    @Override
    public final String stateName(Object out) {
        switch (mode) {
            case 0:
                return stateFromOptional((Optional) out);
            case 1: {
                // The long passed to updateState arrives here boxed as a Long.
                Long value = (Long) out;
                return value != null && value > 0 ? "STATE_PICKUP_TIME_LOCAL_OK_FUTURE" : "STATE_PICKUP_TIME_LOCAL_OK_ASAP";
            }
            default:
                return stateFromOptional((Optional) out);
        }
    }

    public final String stateFromOptional(Optional out) {
        switch (mode) {
            case 0:
                return out.isPresent() ? "STATE_ORDER_NOTES_OK_SPECIFIED" : "STATE_ORDER_NOTES_OK_EMPTY";
            default:
                // Here a present value is read as a Boolean: true names the create state and false
                // the cancel state.
                return !out.isPresent() ? "STATE_USER_TRIGGER_NO_DECISION" : ((Boolean) out.get()) ? "STATE_USER_TRIGGER_CREATE" : "STATE_USER_TRIGGER_CANCEL";
        }
    }
}
