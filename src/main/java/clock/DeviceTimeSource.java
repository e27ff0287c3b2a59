package clock;

/**
 * The device's own time for a pre-order picked without a zone of its own (the home screen's
 * preorder flow): times count from now, in the device's zone, so there is no offset and no hint.
 */
public final class DeviceTimeSource implements TimeSource {
    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public long referenceTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public Long timeZoneOffset() {
        return null;
    }

    @Override
    public String localTimeHint() {
        return null;
    }
}
