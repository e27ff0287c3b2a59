package mk;

import app.route.TripStep;

/**
 * The home screen's step keeper: app.dispatch.TaggedDispatcher passes only the steps that are the
 * one it shows now.
 */
public final class HomePresenter {
    public TripStep currentStep;
}
