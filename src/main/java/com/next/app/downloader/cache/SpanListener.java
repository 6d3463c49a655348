/*
 * Receives one callback for each FileSpan added and one for each FileSpan removed.
 */
package com.next.app.downloader.cache;

public interface SpanListener {
   void onSpanAdded(FileSpan span);

   void onSpanRemoved(FileSpan span);
}
