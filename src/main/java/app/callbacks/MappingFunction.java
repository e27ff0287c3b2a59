package app.callbacks;

import app.geo.util.Pair2;

import app.repository2.IdStore;

import app.rxcache.StopSignal;

import io.reactivex.rxjava3.functions.Function;

/**
 * Behaviour depends on index. Index 0 removes the mapping for a Pair2; any other value
 * clears all ids.
 */
public final class MappingFunction implements Function {
    public final int index;
    public final IdStore owner;

    public MappingFunction(IdStore owner, int i) {
        this.index = i;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.index) {
            case 0:
                return this.owner.removeMapping((Pair2) obj);
            default:
                // The cast only checks the input type. Any StopSignal clears the ids, whatever it
                // contains.
                StopSignal notStopped = (StopSignal) obj;
                return this.owner.clearIds();
        }
    }
}
