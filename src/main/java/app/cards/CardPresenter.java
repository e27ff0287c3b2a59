package app.cards;

/**
 * A card screen's presenter as app.session.ValueSupplier 17 reads it: the model it presents, whose
 * current value the supplier gives.
 */
public interface CardPresenter {
    Model model();

    /** A presenter's model: the value it holds now. */
    interface Model {
        Object current();
    }
}
