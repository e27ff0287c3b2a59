package results;

import app.api.DeleteCardResult;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

/**
 * Maps a step's result on to what the flow hands on; kind selects the behaviour. Kind 28: once the
 * payment method is authorized, the checkout's outcome is handed on (the authorization itself is
 * not). Kind 14: the answers to deleting every card of one name (app.cards.ui.CardsPresenter)
 * become one: the first that isn't OK, else OK (also when there was no card to delete).
 */
public final class ResultMappers implements Function<Object, Object> {
    public final int kind;
    public final Object outcome;

    public ResultMappers(int kind) {
        this(kind, null);
    }

    public ResultMappers(int kind, Object outcome) {
        this.kind = kind;
        this.outcome = outcome;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 14: {
                for (DeleteCardResult result : (List<DeleteCardResult>) value) {
                    if (result != DeleteCardResult.OK) {
                        return result;
                    }
                }
                return DeleteCardResult.OK;
            }
            case 28:
                return outcome;
            default:
                throw new IllegalStateException("ResultMappers kind " + kind + " is not known");
        }
    }
}
