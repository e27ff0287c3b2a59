package app.view;

/** An activity that can show the navigator's dialog: a title, a message and its two actions. */
public interface DialogHost {
    void showDialog(String title, String message, Runnable onPositive, Runnable onNegative);

    void clearDialog();
}
