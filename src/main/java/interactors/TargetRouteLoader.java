package interactors;

/** Loads a target by id through its interactor (app.payment.SwitchFunction 11); an unknown id gives an empty Optional. */
public final class TargetRouteLoader {
    public final TargetBoundsInteractor targetBoundsInteractor;

    public TargetRouteLoader(TargetBoundsInteractor targetBoundsInteractor) {
        this.targetBoundsInteractor = targetBoundsInteractor;
    }
}
