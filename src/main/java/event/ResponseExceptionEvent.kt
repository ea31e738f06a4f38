package event

/** A failed backend call to show to the tester (test channel only). */
class ResponseExceptionEvent(val message: String?)
