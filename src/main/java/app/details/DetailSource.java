package app.details;

/** A source of a detail (app.form.PropertyGetter's kinds from 29 on). */
public interface DetailSource {
    Object getDetail();
}
