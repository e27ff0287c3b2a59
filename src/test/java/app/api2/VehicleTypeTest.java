/*
 * Writes a VehicleType holding one zone and one service with a plain MessageWriter, then reads
 * only the body back through MessageReader. A lambda ReadContext supplies the message instances
 * during the read. The asserts check the nested zone, its pinned config entry, the service id and
 * the flag after the read.
 */
package app.api2;

import static org.junit.Assert.assertEquals;

import app.api.Bounds;
import app.api.MessageRegistry;
import app.io.MessageWriter;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.UUID;
import org.junit.Test;

public class VehicleTypeTest {

    /** The region info's parts carry no type id: its reader rebuilds them by their tags. */
    @Test
    public void regionInfoReadsBackWithItsZonesAndServices() throws Exception {
        VehicleType info = new VehicleType();
        VehicleType.Zone zone = new VehicleType.Zone();
        zone.title = "Centre";
        zone.merchantId = new Bounds(new UUID(1, 2));
        zone.pinnedIds = new ArrayList<>();
        zone.pinnedIds.add(ConfigType.values()[0]);
        info.zones = new ArrayList<>();
        info.zones.add(zone);
        VehicleType.Service service = new VehicleType.Service();
        service.id = new Bounds(new UUID(3, 4));
        info.services = new ArrayList<>();
        info.services.add(service);
        info.thirdPartyOnly = true;

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        info.write(new MessageWriter(out), false, null);
        MessageRegistry registry = new MessageRegistry();
        // VehicleType.ID is answered with a fresh VehicleType and every other id goes to the
        // registry, so the read does not depend on whether the registry lists VehicleType.
        ReadContext context = id -> id == VehicleType.ID ? new VehicleType() : registry.create(id);
        // readBody is used because the bytes come from a MessageWriter without a Frame header,
        // unlike the framed reads in MessageRegistryTest.
        VehicleType back = (VehicleType) new MessageReader(new ByteArrayInputStream(out.toByteArray())).readBody(context);

        assertEquals(1, back.zones.size());
        assertEquals("Centre", back.zones.get(0).title);
        // Only the bits exposed on Bounds are compared. For example, new UUID(1, 2) has least
        // significant bits 2, which must come back in leastSigBits.
        assertEquals(new UUID(1, 2).getLeastSignificantBits(), (long) back.zones.get(0).merchantId.leastSigBits);
        assertEquals(ConfigType.values()[0], back.zones.get(0).pinnedIds.get(0));
        assertEquals(new UUID(3, 4).getMostSignificantBits(), (long) back.services.get(0).id.mostSigBits);
        assertEquals(true, back.thirdPartyOnly);
    }
}
