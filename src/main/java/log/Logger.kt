package log

import android.util.Log

/**
 * The app's one logger. A message with arguments is formatted with String.format; a Throwable is
 * logged with its stack trace.
 */
object Logger {
    private const val TAG = "Logger"

    class Tagged(private val tag: String) {
        fun log(msg: Any?, vararg args: Any?) = println(Log.DEBUG, msg, args)
        fun d(msg: Any?, vararg args: Any?) = println(Log.DEBUG, msg, args)
        fun i(msg: Any?, vararg args: Any?) = println(Log.INFO, msg, args)
        fun w(msg: Any?, vararg args: Any?) = println(Log.WARN, msg, args)
        fun e(msg: Any?, vararg args: Any?) = println(Log.ERROR, msg, args)
        fun write(msg: Any?, vararg args: Any?) = println(Log.DEBUG, msg, args)

        private fun println(priority: Int, msg: Any?, args: Array<out Any?>) {
            val text = when {
                // A Throwable is logged as its stack trace; any args are ignored.
                msg is Throwable -> Log.getStackTraceString(msg)
                // Formats only when args are given, so a lone "%" logs as is. With args, a bad
                // format throws IllegalFormatException.
                args.isNotEmpty() -> String.format(msg.toString(), *args)
                else -> msg.toString()
            }
            Log.println(priority, tag, text)
        }
    }

    private val default = Tagged(TAG)

    /**
     * All three are the same, and each call makes a new Tagged.
     */
    @JvmStatic fun tag(tag: String) = Tagged(tag)
    @JvmStatic fun withTag(tag: String) = Tagged(tag)
    @JvmStatic fun forTag(tag: String) = Tagged(tag)

    /**
     * The * spread passes the caller's arguments on one by one. Without it they would arrive as a
     * single array argument.
     */
    @JvmStatic fun log(msg: Any?, vararg args: Any?) = default.log(msg, *args)
    @JvmStatic fun logFormat(format: String, vararg args: Any?) = default.log(format, *args)
    @JvmStatic fun print(msg: Any?) = default.log(msg)
    @JvmStatic fun d(msg: Any?, vararg args: Any?) = default.d(msg, *args)
    @JvmStatic fun debug(msg: Any?, vararg args: Any?) = default.d(msg, *args)
    @JvmStatic fun i(msg: Any?, vararg args: Any?) = default.i(msg, *args)
    @JvmStatic fun info(msg: Any?, vararg args: Any?) = default.i(msg, *args)
    @JvmStatic fun warn(msg: Any?, vararg args: Any?) = default.w(msg, *args)
    @JvmStatic fun e(msg: Any?, vararg args: Any?) = default.e(msg, *args)
    @JvmStatic fun error(msg: Any?, vararg args: Any?) = default.e(msg, *args)
}
