/*
 * Protobuf-lite message with two int fields, keySize_ and version_, plus generated-message
 * plumbing. Ux answers each MethodToInvoke request by ordinal with a flag value, a description
 * naming the fields, a new message or builder, the shared default instance, or a lazily built
 * shared object in PARSER. The default instance is created and registered in the static
 * initializer, and newBuilder obtains its Builder through Ux.
 */
package crypto.proto;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.a6Z;
import com.google.crypto.tink.shaded.protobuf.bA5;
import com.google.crypto.tink.shaded.protobuf.bri;

public final class KeyFormat extends
    GeneratedMessageLite<KeyFormat, KeyFormat.Builder> implements
    a6Z {
  public static final int KEY_SIZE_FIELD_NUMBER = 2;
  private int keySize_;

  /**
   * Writes 32 straight into keySize_ of the given message, bypassing any builder.
   */
  public static void setDefaultKeySize(KeyFormat keyFormat) {
    keyFormat.keySize_ = 32;
  }

  public static final int VERSION_FIELD_NUMBER = 3;
  private int version_;

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.Ux(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER);
  }

  @Override
  public final Object Ux(GeneratedMessageLite.MethodToInvoke method) {
    // Each ordinal maps to one case; any ordinal above 6 throws UnsupportedOperationException.
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        // Field names are listed in declaration order, keySize_ then version_.
        Object[] objects = new Object[] {
            "keySize_",
            "version_",
        };
        return new bA5(
            DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new KeyFormat();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        bri<KeyFormat> parser = PARSER;
        // Double-checked locking: the volatile PARSER is read once into a local, then rechecked
        // under the class lock, so racing threads create only one instance and all return it.
        if (parser == null) {
          synchronized (KeyFormat.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.fi<KeyFormat>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }

  private static final KeyFormat DEFAULT_INSTANCE;
  static {
    // Runs when the class loads, so DEFAULT_INSTANCE exists before Ux, newBuilder or Builder use
    // it.
    KeyFormat defaultInstance = new KeyFormat();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.YO(
      KeyFormat.class, DEFAULT_INSTANCE);
  }
  public static KeyFormat getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile bri<KeyFormat> PARSER;

    public static final class Builder extends
            GeneratedMessageLite.cs<KeyFormat, Builder> implements a6Z {

        /**
         * A new builder starts from the default instance.
         */
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

    }

}
