package app.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** The path tree's vertices count their live children, which decides when a branch can go. */
public class PathVertexTest {

    @Test
    public void childrenHoldAForkOnTheirParentUntilRemoved() {
        VirtualRoot root = new VirtualRoot();
        Vertex first = new Vertex(null, root, 0f);
        Vertex second = new Vertex(null, root, 0f);
        Vertex child = new Vertex(null, first, 0f);
        // a leaf exists only while candidates are weighed: it holds no fork
        Vertex leaf = new LeafVertex(null, first, 0f);
        assertEquals(2, root.forkCount);
        assertEquals(1, first.forkCount);
        leaf.remove();
        assertEquals(1, first.forkCount);
        assertSame(first, child.getActiveParent());

        second.remove();
        assertEquals(1, root.forkCount);
        assertNull(second.parent);
    }

    @Test
    public void aChildOfARemovedVertexHasNoActiveParent() {
        VirtualRoot root = new VirtualRoot();
        Vertex middle = new Vertex(null, root, 0f);
        Vertex child = new Vertex(null, middle, 0f);
        middle.remove();
        assertNull(child.getActiveParent());
        assertEquals(0, root.forkCount);
    }
}
