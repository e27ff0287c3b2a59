package app.tracking;

import app.api.Location2;

//вершина существует только во время рассчета для перебора, поэтому счетчик форков родителя не меняет.
public final class LeafVertex extends Vertex {

    public LeafVertex(Location2 loc, Vertex parent, float initialSuddenness) {
        super(loc, parent, initialSuddenness);
    }

    /**
     * Because acquireFork is a no-op here, the Vertex constructor's call leaves the parent's
     * forkCount unchanged.
     */
    @Override public final void releaseFork() {}
    @Override public final void acquireFork() {}
}
