/*
 * Looks up host-provided implementations in ServiceRegistry: the logger once, when the class is
 * initialized, and the application context on every getAppContext() call. A missing implementation
 * raises an IllegalStateException whose message names the interface. For the logger this happens
 * during class initialization, so the first use of this class fails.
 */
package hostutil;

import android.content.Context;

import app.locator.ServiceRegistry;
import strings.ClassNames;
import com.next.app.common.host.HostLogger;

/**
 * 호스트 앱이 서비스 레지스트리에 등록한 구현을 꺼내 쓴다.
 */
public final class HostContext {

    public static final HostLogger host;

    public static Context getAppContext() {
        Class clazz = com.next.app.common.host.HostContext.class;
        Object service = ServiceRegistry.Companion.getInstance(clazz);
        if (service == null) {
            String message = ClassNames.describe(clazz, new StringBuilder("Need impl "), " interface");
            throw new IllegalStateException(message.toString());
        }
        return ((com.next.app.common.host.HostContext) service).getApplicationContext();
    }

    static {
        Class clazz = HostLogger.class;
        Object service = ServiceRegistry.Companion.getInstance(clazz);
        if (service == null) {
            String message = ClassNames.describe(clazz, new StringBuilder("Need impl "), " interface");
            throw new IllegalStateException(message.toString());
        }
        host = (HostLogger) service;
    }
}
