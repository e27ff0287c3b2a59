package authuser;

/* Stand-in for a Google Play services (Firebase Auth client) class: only the members the app's
   firebase/auth/internal files use. */
import java.util.ArrayList;
import java.util.List;

import appcore.AppInstance;

/** A signed-in user: the account entry first, then one entry per linked provider. */
public final class AuthUser {
    public final AppInstance app;
    public final List<UserInfoEntry> entries;
    public UserMetadata metadata;
    public boolean anonymous;
    public String tenantId;
    public List<String> multiFactorInfo = new ArrayList<>();

    public AuthUser(AppInstance app, List<UserInfoEntry> entries) {
        this.app = app;
        this.entries = entries;
    }

    public final void setMultiFactorInfo(List<String> info) {
        this.multiFactorInfo = info == null ? new ArrayList<>() : new ArrayList<>(info);
    }
}
