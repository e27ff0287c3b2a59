package docform;

import java.util.concurrent.atomic.AtomicReference;

/**
 * What the document form holds: the document's photo, its number with the number's check, and its
 * expiry date. Each is set as the user fills the form and read when the form is shown.
 */
public final class DocumentFormState {
    public final AtomicReference<Object> documentImage = new AtomicReference<>();
    public final AtomicReference<Object> documentNumber = new AtomicReference<>();
    public final AtomicReference<Object> numberValidation = new AtomicReference<>();
    public final AtomicReference<Object> expiryDate = new AtomicReference<>();
}
