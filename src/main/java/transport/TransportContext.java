package transport;

import priority.Priority;

/** Where stored events go: the backend they are sent to and how urgently. */
public final class TransportContext {
    public final String backendName;
    public final Priority priority;

    public TransportContext(String backendName, Priority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public Priority getPriority() {
        return priority;
    }

    /** The same backend at another priority. */
    public TransportContext withPriority(Priority priority) {
        return new TransportContext(backendName, priority);
    }
}
