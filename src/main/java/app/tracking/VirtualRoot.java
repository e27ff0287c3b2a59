/*
 * A vertex with no location and no parent that serves as the common root of all branches; removing
 * it while several vertices point to it logs an error.
 */
package app.tracking;

import logging.Logger;

public final class VirtualRoot extends Vertex {

    public final Logger logger = Logger.getLogger(VirtualRoot.class);

    public VirtualRoot() {
        super(null, null, 0);
    }

    @Override public final void remove() {
        // The error is only logged: removal still goes ahead.
        if (forkCount > 1)
            logger.error(new Exception("Removing virtual vertex when fork count >1 "));

        super.remove();
    }

    @Override public final float getInitialSuddenness() {
        throw new RuntimeException("Do not invoke getInitialSuddenness() for VirtualRootVertex");
    }

    @Override public final String toString() {
        return "VirtualRootVertex-" + super.toString();
    }
}
