// The page side of the JS bridge, injected by CommonJsBridge.register(): window.JSBridge with the
// req/resp message protocol. The loader drops comment lines and joins the rest into one line, so
// every statement ends with a semicolon.
(function() {
    if (window.JSBridge) {
        return;
    }

    if (!window.onerror) {
        window.onerror = function(msg, url, line) {
            console.log("JSBridge: ERROR:" + msg + "@" + url + ":" + line);
        };
    }
    window.JSBridge = {
        registerHandler: registerHandler,
        callHandler: callHandler,
        _fetchMessageQueue: _fetchMessageQueue,
        _handleMessage: _handleMessage
    };

    var postMessageQueue = [];
    var messageHandlers = {};

    var responseCallbacks = {};
    var uniqueId = 1;

    function registerHandler(name, handler) {
        messageHandlers[name] = handler;
    }

    function callHandler(name, data, responseCallback) {
        var message = { type: 'req', name: name, data: data };
        if (arguments.length == 2 && typeof data == 'function') {
            responseCallback = data;
            data = null;
            message.data = null;
        }
        if (responseCallback) {
            var id = 'web_' + (uniqueId++) + '_' + new Date().getTime();
            responseCallbacks[id] = responseCallback;
            message['id'] = id;
        }
        _postMessage(message);
    }

    function _postMessage(message) {
        postMessageQueue.push(message);
        if (window.webkit) {
            window.webkit.messageHandlers.callNative.postMessage(null);
        } else {
            window.AndroidJSBridge.callNative();
        }
    }

    function _fetchMessageQueue() {
        var messageQueueString = JSON.stringify(postMessageQueue);
        postMessageQueue = [];
        return messageQueueString;
    }

    function jsonEscape(str) {
        return str.replace(/\n/g, "\\n").replace(/\r/g, "\\r").replace(/\t/g, "\\t");
    }

    function _handleMessage(messageJSON) {
        var message = JSON.parse(jsonEscape(messageJSON));
        var type = message.type.toLowerCase();
        var responseCallback;

        if (type == 'resp') {
            responseCallback = responseCallbacks[message.id];
            if (!responseCallback) {
                return;
            }
            responseCallback(message.data);
            delete responseCallbacks[message.id];
        } else if (type == 'req') {
            if (message.id) {
                responseCallback = function(data) {
                    _postMessage({ type: 'resp', name: message.name, id: message.id, data: data });
                };
            }

            var handler = messageHandlers[message.name];
            if (!handler) {
                console.log("JSBridge: WARNING: no handler for message from Native:", message);
            } else {
                handler(message.data, responseCallback);
            }
        }
    }

    setTimeout(_callJBCallbacks, 0);
    function _callJBCallbacks() {
        var callbacks = window.JSBridgeCallbacks || [];
        delete window.JSBridgeCallbacks;
        for (var i = 0; i < callbacks.length; i++) {
            callbacks[i](JSBridge);
        }
    }
})();
