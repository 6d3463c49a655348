// Missing helper, written from its callers: a failure's message text for the file check exceptions.
package errors

/** The message, else the class name of the throwable. */
fun Throwable.toMsg(): String = message ?: javaClass.name

/** The message, else the class name of the throwable (the form the IM repository reads). */
fun Throwable.getErrorMessage(): String = toMsg()
