package app.promo;

/** A list's source: the items it shows (app.form.PropertyGetter kind 24). */
public interface ListSource {
    Object getItems();
}
