package app.profile;

import io.reactivex.rxjava3.core.Observable;

/** The profile view as app.session.MappingFunction reads it (7 to 9): changes of the name, phone and email inputs. */
public interface ProfileView {
    Observable<Object> nameChanges();

    Observable<Object> phoneChanges();

    Observable<Object> emailChanges();
}
