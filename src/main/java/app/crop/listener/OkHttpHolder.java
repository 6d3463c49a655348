/*
 * A single shared slot for an OkHttpClient, set and read through INSTANCE.
 */
package app.crop.listener;

import okhttp3.OkHttpClient;

public final class OkHttpHolder {

    public static final OkHttpHolder INSTANCE = new OkHttpHolder();

    public OkHttpClient client;
}
