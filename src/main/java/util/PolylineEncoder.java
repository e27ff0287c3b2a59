package util;

/**
 * The encoded-polyline format of route lines: each coordinate delta (scaled by 1e5) is written as
 * 5-bit chunks, lowest first, each offset by 63 and flagged with 0x20 while more chunks follow.
 */
public final class PolylineEncoder {
    private PolylineEncoder() {
    }

    /** Appends one signed value; e.g. -179.9832104 scaled (-17998321) gives "`~oia@". */
    public static void encodeValue(long value, StringBuffer out) {
        long v = value < 0 ? ~(value << 1) : value << 1;
        while (v >= 0x20) {
            out.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        out.append((char) (v + 63));
    }
}
