package bm;

import io.reactivex.rxjava3.core.Observable;

/** The sign-in view as app.search.ValueGetter reads it (1): the phone number input. */
public interface AuthView {
    Observable<Object> getPhoneInput();
}
