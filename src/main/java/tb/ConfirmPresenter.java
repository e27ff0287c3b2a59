package tb;

/** The screen of a payment confirmation (TaggedDispatcher 5: a confirmed payment closes it). */
public final class ConfirmPresenter extends BasePresenter {
}
