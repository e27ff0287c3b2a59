package api;

import app.protocol.Message;

/**
 * A part of the order that the order stream assembles as one list field of the order (its
 * documents, api.Document, are such parts): a message of its own.
 */
public interface Segment extends Message {
}
