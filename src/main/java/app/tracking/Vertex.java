package app.tracking;

import app.api.Location2;

/**
 * A node of the tree. Construction increments the parent's forkCount and remove() gives it back,
 * so forkCount counts live children.
 */
public class Vertex {

    public final Location2 location;                 //выбранное местоположение
    public final float initialSuddenness;
    public Vertex parent;                      //использую forks, NULL значит отвязка от древа
    public int forkCount;                  //количество потомков кому положена данная вершина
    public boolean flushed;
    public boolean removed;

    public Vertex(Location2 loc, Vertex parent, float initialSuddenness) {
        location = loc;
        this.parent = parent;
        this.initialSuddenness = initialSuddenness;
        acquireFork();
    }

    public float getInitialSuddenness() {
        return initialSuddenness;
    }

    public void releaseFork() {
        if (parent != null)
            parent.forkCount--;
    }

    public void acquireFork() {
        if (parent != null)
            parent.forkCount++;
    }

    public final Vertex getActiveParent() {
        // если родитель существует, но был удален, то это так же отдаст null, т.к. в нем  попросту не получится поменять счетчик.
        return (parent != null && !parent.removed)? parent : null;
    }

    /**
     * Order matters: releaseFork needs the parent, which is cleared afterwards. The removed flag
     * makes children see a null active parent.
     */
    public void remove() {
        removed = true;
        releaseFork();
        parent = null;
    }

    @Override
    public String toString() {
        // Prints the parent recursively, so the output grows with the chain to the root.
        return "Vertex{" +
                "location=" + location +
                ", initialSuddenness=" + initialSuddenness +
                ", parent=" + parent +
                ", forkCount=" + forkCount +
                ", flushed=" + flushed +
                ", removed=" + removed +
                '}';
    }
}
