package mvp;

/** An event handed to a presenter's handleEvent; each presenter knows the kind of event it is sent. */
public interface Event {
}
