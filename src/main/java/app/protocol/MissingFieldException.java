package app.protocol;

import java.io.IOException;

/** A required field of a message is unset when the message is written or has been read. */
public class MissingFieldException extends IOException {
    public MissingFieldException(String messageName, String fieldName) {
        super("Required field " + messageName + "." + fieldName + " is not set");
    }
}
