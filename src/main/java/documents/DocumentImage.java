package documents;

/**
 * The picture of a document that the user took or picked, by its file path; the document form
 * shows it and sends it on in an ImageEvent (SET_DOCUMENT_IMAGE).
 */
public final class DocumentImage {
    public final String path;

    public DocumentImage(String path) {
        this.path = path;
    }
}
