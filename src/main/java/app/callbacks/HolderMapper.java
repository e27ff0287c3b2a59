package app.callbacks;

/**
 * Maps a step's result back to the holder the chain goes on with; kind picks the branch. 12
 * (PaymentOptionsMapper, an MTN top-up whose card had to be selected first): once the selection
 * is done, the chain goes on with the same ModelHolder, whatever the selection answered.
 */
public final class HolderMapper implements io.reactivex.rxjava3.functions.Function {
    public final int kind;
    public final Object holder;

    public HolderMapper(int kind, Object holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object apply(Object value) {
        return holder;
    }
}
