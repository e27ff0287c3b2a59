package ordering;

/**
 * Holds back the order form's action until its input is valid (TaskDispatcher 26 is told each
 * validation result): a pending action runs on the next result; a deferred one only while the
 * form is enabled, its input valid and every field filled in.
 */
public abstract class OrderFormController {
    public boolean inputValid;
    public boolean enabled = true;
    public Runnable pendingAction;
    public Runnable deferredAction;
    /** Whether every field the form needs is filled in; the concrete form knows its fields. */
    public abstract boolean isComplete();
}
