package results;

/** What the update screen returned: the code it was started with and its activity result code. */
public final class UpdateResult {
    public final int requestCode;
    public final int resultCode;

    public UpdateResult(int requestCode, int resultCode) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
    }
}
