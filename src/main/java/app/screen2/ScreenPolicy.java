package app.screen2;

/**
 * A screen's policy as its constructor sets it (app.presenter.BasePresenter.policy): the number of
 * the policy kind the screen asked for, which its host reads (the wallet screen asks for 18).
 */
public final class ScreenPolicy {
    public final int kind;

    public ScreenPolicy(int kind) {
        this.kind = kind;
    }
}
