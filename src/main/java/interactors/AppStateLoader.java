package interactors;

/** Reads the app state a top-up request is made in (app.payment.SwitchFunction 15). */
public final class AppStateLoader {
    public final AppInteractor appInteractor;

    public AppStateLoader(AppInteractor appInteractor) {
        this.appInteractor = appInteractor;
    }
}
