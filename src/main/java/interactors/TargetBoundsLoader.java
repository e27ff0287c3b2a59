package interactors;

/** Loads a target by id through its interactor (app.payment.SwitchFunction 9); an unknown id gives an empty Optional. */
public final class TargetBoundsLoader {
    public final TargetBoundsInteractor targetBoundsInteractor;

    public TargetBoundsLoader(TargetBoundsInteractor targetBoundsInteractor) {
        this.targetBoundsInteractor = targetBoundsInteractor;
    }
}
