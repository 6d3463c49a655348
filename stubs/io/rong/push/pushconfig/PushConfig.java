// Stand-in for the Rong Cloud push SDK (no push service can be had): push channel settings.
package io.rong.push.pushconfig;

/** There are no push channels to configure here; the builder only yields a config. */
public class PushConfig {

    public static class Builder {
        public PushConfig build() {
            return new PushConfig();
        }
    }
}
