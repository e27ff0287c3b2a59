package flow;

/**
 * How a flow is presented, as a set of flag bits (LaunchFlow passes 4). The flow's host reads them
 * when it shows the flow.
 */
public final class FlowOptions {
    public final int flags;

    public FlowOptions(int flags) {
        this.flags = flags;
    }
}
