package config

/**
 * Server error codes that need no handling of their own beyond the page's error state.
 */
object ServerErrorCodes {
    val codes: Collection<Int?> = setOf(401, 403)
}
