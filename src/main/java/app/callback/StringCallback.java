/*
 * Adds readText, which returns text and may throw IOException while reading.
 */
package app.callback;

import java.io.IOException;

public interface StringCallback<T> extends Callback<T> {
    String readText() throws IOException;
}
