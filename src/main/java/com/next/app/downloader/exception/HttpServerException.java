/*
 * Empty IOException subtype with no describe method, outside the DownloadException hierarchy.
 */
package com.next.app.downloader.exception;

import java.io.IOException;

public class HttpServerException extends IOException {
}
