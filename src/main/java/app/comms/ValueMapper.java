/*
 * Maps an input to an output chosen by a fixed kind. Most kinds cast the input to one item type
 * and return one of its fields. A few wrap, parse or lowercase a string, unwrap an envelope
 * payload, or build an account event. ServerDialer uses kind 0 to quote urls in its dial log. No
 * kind checks the input type first, so an input of the wrong type throws ClassCastException.
 */
package app.comms;

import java.util.function.Function;

import app.api.AccountMessage;

import tb.ContentLock;

/**
 * Maps a value with one of several functions, chosen by {@code kind}.
 */
public final class ValueMapper implements Function {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object object) {
        switch(this.kind) {
            case 0: {
                // Wraps the text in double quotes, so abc becomes "abc".
                return app.geo.util.Strings.concat("\"", (String)object, "\"");
            }
            case 1: {
                // Throws NumberFormatException for text that is not a number, for example "1,5".
                return Double.parseDouble((String)object);
            }
            case 2: {
                // Kind 2 is the identity map: breaking out of the switch returns the input
                // unchanged.
                break;
            }
            case 3: {
                // Replaces the input with the entry's value, which the shared return after the
                // switch hands back.
                object = ((app.presenter2.Entry)object).getValue();
                break;
            }
            case 4: {
                return ((app.presenter3.ListItem)object).getText();
            }
            case 5: {
                return ((pd.OrderItem)object).getOrderInfoText();
            }
            case 6: {
                return ((pd.OrderItem)object).getTitle();
            }
            case 7: {
                return ((pd.OrderItem)object).getIconUri();
            }
            case 8: {
                return ((pd.OrderItem)object).getSubtitle();
            }
            case 9: {
                return ((app.dispatch4.ContactItem)object).getContactInfo();
            }
            case 10: {
                return ((app.detail.ViewItem)object).getLabel();
            }
            case 11: {
                return ((app.topics.Row)object).getText();
            }
            case 12: {
                // Kinds 12, 14 and 17 read the payload of an envelope; kind 17 goes one step
                // further, to the account message's value.
                return (app.protocol.Message)((app.geo.util.Envelope)object).payload;
            }
            case 13: {
                return ((ud.TutorialPage)object).getTutorialImage();
            }
            case 14: {
                return (ContentLock.Content)((app.geo.util.Envelope)object).payload;
            }
            case 15: {
                // Uses the default locale's lowercasing rules.
                return ((String)object).toLowerCase();
            }
            case 16: {
                return ((yd.Option)object).getName();
            }
            case 17: {
                return ((AccountMessage)((app.geo.util.Envelope)object).payload).value;
            }
            case 18: {
                return ((ae.Trip)object).getDestinationName();
            }
            case 19: {
                return ((ae.Trip)object).getPickupName();
            }
            case 20: {
                return ((ae.Trip)object).getDestinationInfo();
            }
            case 21: {
                return ((ae.Trip)object).getFrom();
            }
            case 22: {
                return ((be.Notification)object).getMessage();
            }
            case 23: {
                // Builds a new event that carries the input string as the merge password.
                return new vc.AccountEvent(vc.AccountEvent.Action.INPUT_MERGE_PASSWORD, (String)object);
            }
            case 24: {
                return ((app.orders.TimeSlot)object).getName();
            }
            case 25: {
                return ((app.orders.TimeSlot)object).getDescription();
            }
            case 26: {
                return ((app.orders.TimeSlot)object).getDate();
            }
            case 27: {
                return ((app.orders.TimeSlot)object).getLabel();
            }
            // Every kind from 28 upward, and any negative kind, returns the time slot's id.
            default: {
                return ((app.orders.TimeSlot)object).getId();
            }
        }
        return object;
    }

    @Override
    public Function andThen(Function function) {
        switch(this.kind) {
        }
        // No kind changes composition, so andThen and compose use the interface defaults.
        return Function.super.andThen(function);
    }

    @Override
    public Function compose(Function function) {
        switch(this.kind) {
        }
        return Function.super.compose(function);
    }
}
