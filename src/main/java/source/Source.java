package source;

import io.reactivex.rxjava3.core.Observable;

import java.util.Set;

/**
 * One piece of observable state: its values, and the names of the states it is in.
 */
public interface Source<T> {

    Observable<Set<String>> observeStateNames();

    Observable<T> observeValue();
}
