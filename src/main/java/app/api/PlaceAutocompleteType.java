/*
 * Autocomplete kinds, each paired with an integer code from 1 to 5.
 */
package app.api;

public enum PlaceAutocompleteType {
    GEOCODE(1), ADDRESS(2), ESTABLISHMENT(3), REGIONS(4), CITIES(5);
    public final int code;
    PlaceAutocompleteType(int code) {this.code = code;}
}
