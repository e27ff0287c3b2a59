package core;

import app.presenter2.Transition;

import java.util.function.Supplier;

/**
 * The transition a screen comes in with, by kind (app.presenter.BasePresenter.transitionFactory):
 * 17, the coupon activation screen, comes from the bottom as the coupon entry does.
 */
public final class TransitionFactory implements Supplier<Transition.Direction> {
    public final int kind;

    public TransitionFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Transition.Direction get() {
        if (kind != 17) {
            throw new IllegalStateException("TransitionFactory kind " + kind + " is not known");
        }
        return Transition.Direction.TO_BOTTOM;
    }
}
