package app.api;

import app.protocol.Message;

/**
 * A message kind that DispatchingConsumer prints and nothing else names: no type id, field or
 * builder of it is known, so the protocol makes none and this stays abstract.
 */
public abstract class DistanceResponse implements Message {
}
