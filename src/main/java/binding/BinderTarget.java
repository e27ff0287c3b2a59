package binding;

/**
 * A list widget whose rows are filled by a binder that the presenter gives (the binder is handed
 * each row's item and row view as the widget shows them).
 */
public interface BinderTarget {
    void setBinder(Object binder);
}
