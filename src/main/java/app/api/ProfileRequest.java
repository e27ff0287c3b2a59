package app.api;

import app.protocol.Message;

/**
 * A message kind that MessageVisitor (kind 19) and DispatchingConsumer print; no type id, field or
 * builder of it is known, so the protocol makes none and this stays abstract.
 */
public abstract class ProfileRequest implements Message {
}
