/*
 * Five share targets as plain constants, with MORE listed last.
 */
package com.next.base.mediator.isp;

public enum SharePlatform {
    INSTAGRAM,
    X,
    FACEBOOK,
    WHATSAPP,
    MORE;
}
