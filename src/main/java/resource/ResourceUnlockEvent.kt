package resource

/** Posted on the EventBus when a locked resource of the given type has been unlocked. */
class ResourceUnlockEvent(val type: Int)
