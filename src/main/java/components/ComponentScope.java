package components;

import java.util.Set;

/** The container a component is made in: the components it can ask for by their type. */
public interface ComponentScope {
    /** Every component registered under the type (empty when there is none). */
    <T> Set<T> setOf(Class<T> type);
}
