package app.dispatch2;

import logging.Logger;

/**
 * A step of a stream that moves through named states (TimeZoneNode: "STATE_TIME_ZONE_OK" once the
 * time zone is known); what goes wrong in it is logged with its logger.
 */
public abstract class StreamNode {
    public final Logger logger = Logger.forClass(getClass());
    /** The state the node is in; null before its first move. */
    public String state;

    public void moveToState(String state) {
        logger.debug("{} moves from {} to {}", getClass().getSimpleName(), this.state, state);
        this.state = state;
    }
}
