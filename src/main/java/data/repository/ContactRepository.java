/*
 * Declares a two-step contact lookup: a search that yields autocomplete hints for a category and
 * Point, then a detail fetch for one hint.
 */
package data.repository;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import app.api.Address2;
import app.api.AutocompleteHint;
import app.api.PlaceAutocompleteType;
import app.api.Point;

import org.jetbrains.annotations.NotNull;

public interface ContactRepository {

    Maybe<List<AutocompleteHint>> searchContacts(String category, @NotNull Point strategy, Float filterType, List<PlaceAutocompleteType> messages, String languageCode);

    /**
     * Takes an AutocompleteHint, such as one emitted by searchContacts; Single yields exactly one
     * Address2 or an error.
     */
    Single<Address2> fetchContactDetails(AutocompleteHint hint, String languageCode);

}
