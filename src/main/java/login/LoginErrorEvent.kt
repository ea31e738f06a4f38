package login

/** Posted on the "test" channel with the text of a failed request. */
class LoginErrorEvent(val message: String)
