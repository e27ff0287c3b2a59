package app.widget;

/**
 * A view's short message (app.presenter3.InputViewModel.ToastField): shows text, animated or at
 * once, and hides it after durationMs milliseconds.
 */
public interface ToastWidget {
    void showToast(String text, boolean animated, long durationMs);
}
