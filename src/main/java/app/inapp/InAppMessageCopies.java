package app.inapp;

import android.text.TextUtils;

import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.Button;
import com.google.firebase.inappmessaging.model.CampaignMetadata;
import com.google.firebase.inappmessaging.model.ImageData;
import com.google.firebase.inappmessaging.model.Text;

import java.util.HashMap;
import java.util.Map;

/**
 * Copies the parts of an incoming in-app message into the display's own model (the in-app display
 * builds its message from these copies). A part that carries nothing comes back null, so the
 * display's checks ("must have a title", "must have image data") see it as missing.
 */
public final class InAppMessageCopies {
    private InAppMessageCopies() {
    }

    /** Null for a missing text or one without characters. */
    public static Text copyText(Text text) {
        if (text == null || TextUtils.isEmpty(text.a)) {
            return null;
        }
        return new Text(text.a, text.b);
    }

    /** Null for a missing action or one with neither a URL nor a button. */
    public static Action copyAction(Action action) {
        if (action == null) {
            return null;
        }
        Button button = action.b == null ? null : new Button(copyText(action.b.a), action.b.b);
        if (TextUtils.isEmpty(action.a) && button == null) {
            return null;
        }
        return new Action(action.a, button);
    }

    /** Null for an empty colour, so the display's colour check rejects it. */
    public static String copyColor(String hexColor) {
        return TextUtils.isEmpty(hexColor) ? null : hexColor;
    }

    /** Null for missing image data or an image without a URL. */
    public static ImageData copyImage(ImageData image) {
        if (image == null || TextUtils.isEmpty(image.a)) {
            return null;
        }
        return new ImageData(image.a);
    }

    public static CampaignMetadata copyMetadata(CampaignMetadata metadata) {
        if (metadata == null) {
            return null;
        }
        return new CampaignMetadata(metadata.campaignId, metadata.campaignName);
    }

    /** The message's custom data as a map of its own (empty when the message has none). */
    public static Map<String, String> copyData(Map<String, String> data) {
        return data == null ? new HashMap<>() : new HashMap<>(data);
    }
}
