/*
 * Final subclass of ResponseHandler.JsonResponseHandler that adds no members.
 */
package app.support.shared;

import app.net3.ResponseHandler;

public final class SharedSessionImpl extends ResponseHandler.JsonResponseHandler {
}
