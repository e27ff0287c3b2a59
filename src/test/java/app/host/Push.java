package app.host;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** For the tests of pushes: a push arrives as the messaging service delivers it, to the service the manifest names for its events. */
public final class Push {
    private Push() {
    }

    public static void arrive(Bundle data) throws ReflectiveOperationException {
        Application application = RuntimeEnvironment.getApplication();
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(application.getPackageName()).putExtras(data);
        ResolveInfo service = application.getPackageManager().resolveService(event, 0);
        Class<? extends Service> type = Class.forName(service.serviceInfo.name).asSubclass(Service.class);
        // A process has one application, but the earlier tests' applications left their listeners in
        // the service's registry (a static map): only this application's, the last of each tag, stay.
        Field registry = type.getDeclaredField("pushTagListeners");
        registry.setAccessible(true);
        for (List<?> listeners : ((Map<?, List<?>>) registry.get(null)).values()) {
            listeners.subList(0, listeners.size() - 1).clear();
        }
        Robolectric.buildService(type, event).create().startCommand(0, 1);
    }
}
