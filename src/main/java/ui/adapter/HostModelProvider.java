/*
 * A zero-argument Kotlin function that wraps its ModelHost owner's current data in a new Model on
 * each invoke.
 */
package ui.adapter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class HostModelProvider extends Lambda<Model>
        implements Function0<Model> {
    public final ModelHost owner;

    public HostModelProvider(final ModelHost owner) {
        super(0);
        this.owner = owner;
    }

    public final Model invoke() {return new Model(owner.data);
    }
}
