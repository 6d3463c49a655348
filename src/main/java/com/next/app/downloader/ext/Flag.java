/*
 * Two constants, USB and SD, with no fields or methods.
 */
package com.next.app.downloader.ext;

public enum Flag {
    USB,
    SD
}
