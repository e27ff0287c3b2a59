// Stand-in for lifecycle-runtime's LifecycleRegistry under the shortened name the first commit's
// androidx copy uses (an AAR-only library): b is the current state (INITIALIZED until the owner
// moves it), a(observer) adds an observer, kept in the order added.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class k_2 extends e {
    public e.c_2 b = e.c_2.INITIALIZED;
    public final List<Object> observers = new ArrayList<>();

    public void a(Object observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }
}
