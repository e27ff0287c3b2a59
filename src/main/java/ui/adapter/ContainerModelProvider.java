/*
 * A zero-argument Kotlin function that builds a new Model from its ModelContainer owner's current
 * data on each invoke.
 */
package ui.adapter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ContainerModelProvider extends Lambda<Model>
        implements Function0<Model> {
    public final ModelContainer owner;

    public ContainerModelProvider(final ModelContainer owner) {
        super(0);
        this.owner = owner;
    }

    public final Model invoke() {return new Model(owner.data);
    }
}
