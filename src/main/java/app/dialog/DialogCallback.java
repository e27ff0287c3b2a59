package app.dialog;

/** What a dialog's positive button runs. */
public interface DialogCallback extends Runnable {
}
