package tasks;

/* Stand-in for a Google Play services (Firebase Auth client) class: only the members the app's
   firebase/auth/internal files use. */
/** The pending or finished result of an asynchronous call. */
public interface ResultTask<R> {
    boolean isComplete();

    R getResult();

    Exception getException();
}
