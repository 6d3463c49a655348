/*
 * Routes WebView console messages to the app logger under the tag WebViewConsole. Each is
 * formatted as "Console: message [source:line]".
 */
package com.next.feature.web;

/**
 * WebChromeClient用于捕获Console消息
 */
public final class WebConsoleChromeClient extends android.webkit.WebChromeClient {
    
    @Override
    public final boolean onConsoleMessage(android.webkit.ConsoleMessage consoleMessage) {
        // A null message is not logged but is still reported as handled.
        if (consoleMessage != null) {
            com.next.base.corelib.log.Logger2 logger = com.next.base.corelib.log.LoggerExtKt.getAppLog();
            logger.logInfo("WebViewConsole", 
                "Console: " + consoleMessage.message() + 
                " [" + consoleMessage.sourceId() + 
                ":" + consoleMessage.lineNumber() + "]");
        }
        // Returning true tells WebView this client has handled the message.
        return true;
    }
    
    @Override
    public final void onConsoleMessage(String message, int lineNumber, String sourceID) {
        // String-based form of the callback; it logs the same format as the overload above but has
        // no result to return.
        com.next.base.corelib.log.Logger2 logger = com.next.base.corelib.log.LoggerExtKt.getAppLog();
        logger.logInfo("WebViewConsole", 
            "Console: " + message + " [" + sourceID + ":" + lineNumber + "]");
    }
}
