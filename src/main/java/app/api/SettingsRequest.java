package app.api;

import app.protocol.Message;

/**
 * A message kind that MessageVisitor names (as one of its kinds) and nothing else does: no type
 * id, field or builder of it is known, so the protocol makes none and this stays abstract.
 */
public abstract class SettingsRequest implements Message {
}
