package app.payment2;

/**
 * Base for registry entries; the registry reads timestamp and active to decide iteration and
 * removal.
 */
public abstract class MessageWrapper<MSG> {

    /**
     * Reference counter.
     */
    public long timestamp;
    /**
     * Set once the message is marked for disposal; such wrappers are skipped when iterating.
     */
    public boolean active;
    /**
     * Holded item.
     */
    public MSG message;

    public void setMessage(MSG message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "MessageWrapper<" + message + ">";
    }
}
