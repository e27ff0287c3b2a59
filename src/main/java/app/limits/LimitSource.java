package app.limits;

/**
 * A limit form's source as app.form.PropertyGetter reads it (kinds 9 to 13): the limit, its id,
 * the progress, the slider and the fee, each handed to the binding that looks it up.
 */
public interface LimitSource {
    Object getLimit();

    Object getId();

    Object getProgress();

    Object getSlider();

    Object getFee();
}
