package config

/**
 * Server error codes that need no handling beyond the page's error state (none so far).
 */
object ServerErrorCodes {
    /**
     * Empty, so every membership check is false until codes are added.
     */
    val codes: Collection<Int?> = emptySet()
}
