package app.services;

/** A service row's source: its title and subtitle (app.form.PropertyGetter kinds 18 and 19). */
public interface ServiceSource {
    Object getTitle();

    Object getSubtitle();
}
