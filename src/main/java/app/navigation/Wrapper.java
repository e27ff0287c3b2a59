/*
 * Holds one value of any type in a final field.
 */
package app.navigation;

public final class Wrapper {
    public final Object value;

    public Wrapper(Object value) {
        this.value = value;
    }
}
