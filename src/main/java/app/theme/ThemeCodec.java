package app.theme;

import app.api.BrandTheme;
import app.api.MessageRegistry;
import app.protocol.MessageReader;
import codec.Frame;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;

/**
 * The text form of a BrandTheme kept in the "themeConfig" preference: the message's own bytes
 * (a Frame), in Base64.
 */
public final class ThemeCodec {
    private static final MessageRegistry REGISTRY = new MessageRegistry();

    private ThemeCodec() {
    }

    /** The theme that encode wrote, or null for no text or a text that can't be read back. */
    public static BrandTheme decode(String text) {
        if (text == null) {
            return null;
        }
        try {
            byte[] bytes = Base64.getDecoder().decode(text);
            return (BrandTheme) new MessageReader(new ByteArrayInputStream(bytes)).read(REGISTRY);
        } catch (IOException | IllegalArgumentException | ClassCastException e) {
            return null;
        }
    }

    /** The text form of the theme. */
    public static String encode(BrandTheme theme) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            theme.write(new Frame(MessageReader.VERSION, out), true, null);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
