/*
 * Filters for InstructionPresenter streams. Kind 0 keeps a KeyedUpdate only when its holder key
 * equals the presenter's instructionKey, and every other kind accepts any ProfileInfo.
 */
package app.checkout;

import data.KeyedUpdate;
import app.profile.ProfileInfo;

import io.reactivex.rxjava3.functions.Predicate;

public final class MatchPredicate implements Predicate {
    public final int kind;
    public final InstructionPresenter owner;

    @Override
    public final boolean test(Object obj) {
        int i = this.kind;
        InstructionPresenter instructionPresenter = this.owner;
        switch (i) {
            case 0:
                KeyedUpdate update = (KeyedUpdate) obj;
                // equals is called on the update's key, so that key must be non-null.
                return update.holder.key.equals(instructionPresenter.instructionKey);
            default:
                ProfileInfo profileInfo = (ProfileInfo) obj;
                return true;
        }
    }

    public MatchPredicate(InstructionPresenter instructionPresenter, int kind) {
        this.kind = kind;
        this.owner = instructionPresenter;
    }
}
