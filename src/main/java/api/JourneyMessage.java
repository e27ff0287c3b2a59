package api;

import app.protocol.Message;

/**
 * A message of a journey that carries one body (MultiFunction's default kind hands the body on);
 * each kind of journey message is a Message of its own.
 */
public abstract class JourneyMessage implements Message {
    public Object body;
}
