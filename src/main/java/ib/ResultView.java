package ib;

/** The payment result screen: it shows that the payment went through, or that it failed. */
public interface ResultView {
    enum Command {
        SHOW_SUCCESS,
        SHOW_ERROR
    }
}
