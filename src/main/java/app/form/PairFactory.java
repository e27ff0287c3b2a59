/*
 * Pairs an input with a payload by wrapping both in the intent or event class chosen by kind, so
 * it can serve as a two-argument function. Each case casts the first argument to its expected
 * input type, so a mismatched argument throws ClassCastException; the second argument passes
 * through untouched.
 */
package app.form;

import app.cards.CardSelectResult;
import app.holders.ResultHolder;
import app.intents.AmountSelection;
import app.intents.ConfirmSelection;
import app.intents.FeeSelection;
import intents.OrderCancelIntent;
import app.intents.LimitSelection;
import app.intents.ProgressSelection;
import app.intents.RateSelection;
import app.events.PlacesEvent;

import java.util.function.BiFunction;

public final class PairFactory implements BiFunction {

    /**
     * Fixed at construction; picks which case apply runs.
     */
    public final int kind;

    /**
     * Example: kind 1 with a RateSelection.Input and any payload returns new RateSelection(input,
     * payload).
     */
    @Override
    public final Object apply(Object arg1, Object arg2) {
        return switch (kind) {
            case 0 -> {
                var input = (AmountSelection.Input) arg1;
                yield new AmountSelection(input, arg2);
            }
            case 1 -> {
                var input = (RateSelection.Input) arg1;
                yield new RateSelection(input, arg2);
            }
            case 2 -> {
                var input = (LimitSelection.Input) arg1;
                yield new LimitSelection(input, arg2);
            }
            case 3 -> {
                var input = (OrderCancelIntent.Type) arg1;
                yield new OrderCancelIntent(input, arg2);
            }
            case 4 -> {
                var input = (FeeSelection.Input) arg1;
                yield new FeeSelection(input, arg2);
            }
            case 5 -> {
                var input = (PlacesEvent.Type) arg1;
                yield new PlacesEvent(input, arg2);
            }
            case 6 -> {
                var input = (ProgressSelection.Input) arg1;
                yield new ProgressSelection(input, arg2);
            }
            // Kind 7 alone wraps its selection in a ResultHolder of kind CUSTOM instead of
            // returning the selection directly.
            case 7 -> {
                var input = (ConfirmSelection.Input) arg1;
                yield new ResultHolder(ResultHolder.Kind.CUSTOM, new ConfirmSelection(input, arg2));
            }
            // Every kind outside 0 to 7, negatives included, builds a CardSelectResult.
            default -> {
                var input = (CardSelectResult.CardSelectEvent) arg1;
                yield new CardSelectResult(input, arg2);
            }
        };
    }

    public PairFactory(int kind) {
        this.kind = kind;
    }
}
