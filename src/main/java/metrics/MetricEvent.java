/*
 * Builds and serialises one in-app messaging metric: newBuilder sets campaign, installation and
 * time and wraps the event in a RecordBuilder, setType fills in the type afterwards, copy returns
 * a field-by-field duplicate, and h turns the event into bytes.
 */
package metrics;

import app.inapp.RecordBuilder;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** One in-app messaging metric: which campaign, for which installation, what happened and when. */
public final class MetricEvent implements RecordBuilder.Copyable<MetricEvent> {
    String campaignId;
    String installationId;
    /**
     * Starts as UNKNOWN_EVENT_TYPE, so an event whose type is never set still serialises, since h
     * writes type.name().
     */
    EventType type = EventType.UNKNOWN_EVENT_TYPE;
    long timestampMs;

    public static RecordBuilder<MetricEvent> newBuilder(String campaignId, String installationId, long timestampMs) {
        MetricEvent event = new MetricEvent();
        event.campaignId = campaignId;
        event.installationId = installationId;
        event.timestampMs = timestampMs;
        return new RecordBuilder<>(event);
    }

    public static void setType(MetricEvent event, EventType type) {
        event.type = type;
    }

    public EventType getType() {
        return type;
    }

    @Override
    public MetricEvent copy() {
        MetricEvent event = new MetricEvent();
        event.campaignId = campaignId;
        event.installationId = installationId;
        event.type = type;
        event.timestampMs = timestampMs;
        return event;
    }

    /** The event as bytes for the transport: campaign id, installation id, type name, time. */
    public byte[] h() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            // writeUTF cannot take null, so a missing id is written as an empty string; each
            // string gets a two-byte length prefix.
            out.writeUTF(campaignId == null ? "" : campaignId);
            out.writeUTF(installationId == null ? "" : installationId);
            out.writeUTF(type.name());
            out.writeLong(timestampMs);
        } catch (IOException e) {
            // writeUTF throws UTFDataFormatException for a string over 65535 encoded bytes; that
            // or any other IOException is rethrown unchecked.
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}
