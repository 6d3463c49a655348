// Stand-in for Google Identity sign-in (no Google Play services here): what a sign-in asks for.
package com.google.android.gms.auth.api.identity;

public final class BeginSignInRequest {
    final GoogleIdTokenRequestOptions googleIdTokenRequestOptions;

    BeginSignInRequest(GoogleIdTokenRequestOptions options) {
        this.googleIdTokenRequestOptions = options;
    }

    public static final class Builder {
        private GoogleIdTokenRequestOptions googleIdTokenRequestOptions;

        /**
         * The options are dropped in this stub, unlike the Google library, where the built request
         * keeps them.
         */
        public Builder setPasswordRequestOptions(PasswordRequestOptions options) {
            return this;
        }

        /**
         * Dropped here too, where the library keeps them.
         */
        public Builder setPasskeysRequestOptions(PasskeysRequestOptions options) {
            return this;
        }

        /**
         * Dropped here too, where the library keeps them.
         */
        public Builder setPasskeyJsonRequestOptions(PasskeyJsonRequestOptions options) {
            return this;
        }

        public Builder setGoogleIdTokenRequestOptions(GoogleIdTokenRequestOptions options) {
            this.googleIdTokenRequestOptions = options;
            return this;
        }

        /**
         * Without a call to setGoogleIdTokenRequestOptions the request holds null here, whereas
         * the library's builder starts from an unsupported default.
         */
        public BeginSignInRequest build() {
            return new BeginSignInRequest(googleIdTokenRequestOptions);
        }
    }

    public static final class PasswordRequestOptions {
        final boolean supported;

        PasswordRequestOptions(boolean supported) {
            this.supported = supported;
        }

        public static final class Builder {
            private boolean supported;

            public Builder setSupported(boolean supported) {
                this.supported = supported;
                return this;
            }

            public PasswordRequestOptions build() {
                return new PasswordRequestOptions(supported);
            }
        }
    }

    public static final class PasskeysRequestOptions {
        final boolean supported;

        PasskeysRequestOptions(boolean supported) {
            this.supported = supported;
        }

        public static final class Builder {
            private boolean supported;

            public Builder setSupported(boolean supported) {
                this.supported = supported;
                return this;
            }

            public PasskeysRequestOptions build() {
                return new PasskeysRequestOptions(supported);
            }
        }
    }

    public static final class PasskeyJsonRequestOptions {
        final boolean supported;

        PasskeyJsonRequestOptions(boolean supported) {
            this.supported = supported;
        }

        public static final class Builder {
            private boolean supported;

            public Builder setSupported(boolean supported) {
                this.supported = supported;
                return this;
            }

            public PasskeyJsonRequestOptions build() {
                return new PasskeyJsonRequestOptions(supported);
            }
        }
    }

    public static final class GoogleIdTokenRequestOptions {
        final boolean supported;
        final String serverClientId;
        final boolean filterByAuthorizedAccounts;

        GoogleIdTokenRequestOptions(boolean supported, String serverClientId, boolean filterByAuthorizedAccounts) {
            this.supported = supported;
            this.serverClientId = serverClientId;
            this.filterByAuthorizedAccounts = filterByAuthorizedAccounts;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private boolean supported;
            private String serverClientId;
            private boolean filterByAuthorizedAccounts = true;

            public Builder setSupported(boolean supported) {
                this.supported = supported;
                return this;
            }

            public Builder setServerClientId(String serverClientId) {
                this.serverClientId = serverClientId;
                return this;
            }

            public Builder setFilterByAuthorizedAccounts(boolean filter) {
                this.filterByAuthorizedAccounts = filter;
                return this;
            }

            public GoogleIdTokenRequestOptions build() {
                return new GoogleIdTokenRequestOptions(supported, serverClientId, filterByAuthorizedAccounts);
            }
        }
    }
}
