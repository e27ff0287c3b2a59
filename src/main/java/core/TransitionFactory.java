package core;

import app.presenter2.Transition;

import java.util.function.Supplier;

/**
 * The transition a screen comes in with, by kind (app.presenter.BasePresenter.transitionFactory):
 * 17, the coupon activation screen, comes from the bottom as the coupon entry does; 21, the
 * preorder time screen, comes from the bottom as the preorder screens do (app.screen.ScreenFactory);
 * 25, the trip's card payment screen, slides in from the right as a details screen does.
 */
public final class TransitionFactory implements Supplier<Transition.Direction> {
    public final int kind;

    public TransitionFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Transition.Direction get() {
        switch (kind) {
            case 17:
            case 21:
                return Transition.Direction.TO_BOTTOM;
            case 25:
                return Transition.Direction.RIGHT_TO_LEFT;
            default:
                throw new IllegalStateException("TransitionFactory kind " + kind + " is not known");
        }
    }
}
