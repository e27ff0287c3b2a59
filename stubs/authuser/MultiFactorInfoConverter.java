package authuser;

/* Stand-in for a Google Play services (Firebase Auth client) class: only the members the app's
   firebase/auth/internal files use. */
import java.util.ArrayList;
import java.util.List;

/** Keeps the enrolled second factors of a response, none when it has none. */
public final class MultiFactorInfoConverter {
    private MultiFactorInfoConverter() {
    }

    public static List<String> convert(List<String> info) {
        List<String> result = new ArrayList<>();
        if (info != null) {
            for (String factor : info) {
                if (factor != null && !factor.isEmpty()) {
                    result.add(factor);
                }
            }
        }
        return result;
    }
}
