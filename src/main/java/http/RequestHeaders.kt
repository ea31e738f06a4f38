package http

/** Headers added to every backend request; a null value is left out. */
object RequestHeaders {
    @JvmField
    val headers: MutableMap<String, Any?> = HashMap()
}
