package login

/** Posted after a login succeeds. */
class LoginSuccessEvent
