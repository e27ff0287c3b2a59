/*
 * Wraps a document spec with UI state flags and checks entered text against the spec's pattern.
 */
package profile;

import java.util.regex.Pattern;

import app.api.DisplayMode;
import app.api.DocumentSpec;

import app.geo.util.Strings;

import org.jetbrains.annotations.NotNull;

public final class ProfileDocumentWrapper {

    public DocumentSpec document;

    public String label;

    public boolean pending, processing, wrongValue;

    public ProfileDocumentWrapper(@NotNull DocumentSpec document) {
        this.document = document;
    }

    public final boolean validate(String value) {

        final String stringValue = Strings.normalize(value);

        // Only text-mode documents that have a pattern are checked, and the whole normalized value
        // must match; a null normalized value, any other mode or a missing pattern passes.
        if (document.displayMode == DisplayMode.TEXT && stringValue != null && document.pattern != null) {
            return Pattern.compile(document.pattern).matcher(stringValue).matches();
        }
        return true;
    }

    @Override
    public final String toString() {
        // Label and pending are left out of the printed form.
        return "ProfileDocumentWrapper{" +
                "document=" + document +
                ", processing=" + processing +
                ", wrongValue=" + wrongValue +
                '}';
    }
}
