package field;

/**
 * A string field that runs a callback when it is acted on.
 */
public interface RunnableField extends StringReceiver {

    void setCallback(Runnable callback);
}
