/*
 * Four kinds of shared content, declared as constants without codes.
 */
package com.next.base.mediator.isp;

public enum ShareType {
    URL,
    IMAGE,
    URL_IMAGE,
    WEB_PAGE
}
