/*
 * Checks that ServiceRegistry gives each bound service an instance of its bound class, and the
 * same object on every lookup. bindings() copies the registry's class bindings into an ordered map
 * from service to expected implementation, skipping one service. The test looks each one up twice
 * and collects every mismatch before asserting. It then checks the second lookup path, a class
 * bound to two interfaces, and an unbound interface.
 */
package locator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.attribution.client.AttributionClientE;
import com.next.app.channel_gp.GpInstallReferrerImpl;
import com.next.app.common.host.HostContext;
import com.next.lovey.AppTestRunner;
import androidx.lifecycle.DefaultLifecycleObserver;
import app.util.cache.DoubleKeyMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import localbackend.LocalBackend;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The service locator hands out one instance of each bound implementation to the app's callers. */
@RunWith(AppTestRunner.class)
public class ServiceRegistryTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startBackend() {
        // A backend is started and published as next.backend before any service is created, for
        // services that read it when built.
        backend = LocalBackend.start(0);
        System.setProperty("next.backend", backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void everyBindingGivesOneInstanceOfItsClassAndUnboundGivesNull() {
        // Collecting the names instead of asserting inside the loop reports every broken binding
        // in one failure.
        List<String> broken = new ArrayList<>();
        for (Map.Entry<Class<?>, Class<?>> binding : bindings().entrySet()) {
            Object service = ServiceRegistry.getInstance(binding.getKey());
            // isInstance is false for null, so a binding that yields nothing is also recorded.
            if (!binding.getValue().isInstance(service)) broken.add(binding.getKey().getName());
            else if (service != ServiceRegistry.getInstance(binding.getKey())) broken.add(binding.getKey().getName() + " (twice)");
        }
        assertEquals("bindings handing out nothing or another class", new ArrayList<String>(), broken);

        // The app's callers reach the same objects through the other lookup names.
        assertSame(ServiceRegistry.getInstance(HostContext.class),
                app.locator.ServiceRegistry.registry.find(HostContext.class));
        // One class bound to two interfaces gives one instance per interface.
        Object gp = ServiceRegistry.getInstance(AttributionClientE.class);
        assertTrue(gp instanceof GpInstallReferrerImpl);
        // Only distinct identity is checked here, not the class of the second instance.
        assertNotSame(gp, ServiceRegistry.getInstance(com.android.installreferrer.api.InstallReferrerStateListener.class));
        // Runnable has no binding, so the lookup returns null rather than throwing.
        assertNull(ServiceRegistry.getInstance(Runnable.class));
    }

    private static Map<Class<?>, Class<?>> bindings() {
        // LinkedHashMap keeps the registry's key order, so broken names are listed in that order.
        Map<Class<?>, Class<?>> out = new LinkedHashMap<>();
        // For each service key, getDefault is read as the implementation class that the lookup
        // should return.
        DoubleKeyMap<Class<?>, String, Class<?>> bound = ServiceRegistry.getRegistry().getClassBindings();
        // DefaultLifecycleObserver is bound to a Kotlin object (private constructor), and nothing looks it up.
        for (Class<?> service : bound.map.keySet()) if (service != DefaultLifecycleObserver.class) out.put(service, bound.getDefault(service));
        return out;
    }
}
