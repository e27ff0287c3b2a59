package app.summary;

/** A summary's source: its total and its name (app.form.PropertyGetter kinds 26 and 27). */
public interface SummarySource {
    Object getTotal();

    Object getName();
}
