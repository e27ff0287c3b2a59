package data.repository;

import io.reactivex.rxjava3.core.i_2;
import io.reactivex.rxjava3.core.s_2;

import java.util.List;

import app.api.Address2;
import app.api.AutocompleteHint;
import app.api.PlaceAutocompleteType;
import app.api.Point;

import org.jetbrains.annotations.NotNull;

public interface ContactRepository {

    i_2<List<AutocompleteHint>> searchContacts(String category, @NotNull Point strategy, Float filterType, List<PlaceAutocompleteType> messages, String languageCode);

    s_2<Address2> fetchContactDetails(AutocompleteHint hint, String languageCode);

}
