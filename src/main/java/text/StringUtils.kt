package text

/** The string joins that the binding classes make for their texts. */
object StringUtils {

    /** Joins the two as Java's + does: a null part reads "null". */
    @JvmStatic
    fun concat(a: String?, b: String?): String = a + b
}
