/*
 * Builds the Fido.FIDO2_API Api once, in a static initializer, from zzo and a new ClientKey. The
 * constructor binds it to an Activity with no options and a WebviewUtils instance.
 */
package fido.client;

import android.app.Activity;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.internal.fido.zzo;

import app.webview.WebviewUtils;

public final class FidoClient extends GoogleApi<Api.ApiOptions.NoOptions> {
    public static final Api fido2Api;

    static {
        Api.ClientKey clientBuilder = new Api.ClientKey();
        fido2Api = new Api("Fido.FIDO2_API", new zzo(), clientBuilder);
    }

    @Deprecated
    public FidoClient(Activity activity) {
        super(activity, fido2Api, Api.ApiOptions.NO_OPTIONS, new WebviewUtils());
    }
}
