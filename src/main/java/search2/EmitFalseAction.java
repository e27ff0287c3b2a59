/*
 * Action that pushes false into its owner's resultsSubject when run as a finally step; every kind
 * does the same.
 */
package search2;

import io.reactivex.rxjava3.functions.Action;

public final class EmitFalseAction implements Action {

    public final int kind;
    
    public final CombinedSearchSource owner;

    public EmitFalseAction(CombinedSearchSource owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                owner.resultsSubject.onNext(false);
                return;
            default:
                owner.resultsSubject.onNext(false);
                return;
        }
    }
}
