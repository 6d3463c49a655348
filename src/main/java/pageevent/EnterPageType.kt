package pageevent

/** The event a page hands its view model each time it comes to the front. */
object EnterPageType
