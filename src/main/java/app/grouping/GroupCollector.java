package app.grouping;

import java.util.List;
import java.util.function.BiConsumer;

import app.groups.LinkGroups;

/**
 * Takes the groups of a map one by one (Map.forEach) into its target, as the kind says: 5 (and
 * any other kind) puts each reason's pages into a LinkGroups.Builder.
 */
public final class GroupCollector implements BiConsumer<Object, Object> {
    public final int kind;
    public final Object target;

    public GroupCollector(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object key, Object group) {
        ((LinkGroups.Builder) target).pagesByReason.put(key, (List<Object>) group);
    }
}
