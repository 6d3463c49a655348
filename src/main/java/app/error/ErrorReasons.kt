// Missing function, written from its caller (FileUploadRepo's failure statistics): a short reason text for an error.
package app.error

/** The error's class name and message, e.g. "IOException: Upload Failure: Response code=500". */
fun Throwable.toReason(): String = "${javaClass.simpleName}: $message"
