/*
 * Text listener with one call for each change of the value and one for its submission.
 */
package callback;

public interface TextCallback {

    void onValueChanged(String value);

    void onValueSubmitted(String value);
}
