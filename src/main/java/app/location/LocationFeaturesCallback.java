package app.location;

/**
 * What the "turn on location features" dialog reports back to (AbstractPresenter
 * .showLocationFeaturesDialog hands it to the DialogController with the dialog's request).
 */
public interface LocationFeaturesCallback {
}
