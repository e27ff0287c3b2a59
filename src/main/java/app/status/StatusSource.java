package app.status;

/** A source of a status (app.form.PropertyGetter kind 20). */
public interface StatusSource {
    Object getStatus();
}
