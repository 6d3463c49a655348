/*
 * Holds DEFAULT, fixed at 0, and loading this class also runs the ClientKey, zzab and zzaa
 * constructors once.
 */
package fido.config;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.fido.zzaa;
import com.google.android.gms.internal.fido.zzab;

public final class FidoConfig {

    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        // Created and discarded; only the constructors run.
        new Api.ClientKey<>();
        new zzab();
        new zzaa();
    }
}
