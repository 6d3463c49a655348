// Stand-in for the Rong Cloud IM SDK (no server can be had): the message-type annotation.
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names a MessageContent type on the wire (value) and says how the local server treats it (flag):
 * ISPERSISTED types are stored in both users' history, ISCOUNTED ones also raise the receiver's
 * unread count, STATUS ones reach only a receiver that is connected, NONE ones are not stored but
 * wait for an offline receiver.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    int NONE = 0;
    int ISPERSISTED = 1;
    int ISCOUNTED = 2;
    int STATUS = 16;

    String value();

    int flag() default ISPERSISTED | ISCOUNTED;
}
