package prefs

import android.content.Context
import android.content.SharedPreferences

/** The app's preferences: the file named after the package, as the rest of the app reads it. */
object PrefsHelper {
    @JvmStatic
    fun getPrefs(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    /**
     * A missing key reads 0, so a stored 0 can't be told from unset.
     */
    @JvmStatic
    fun getInt(context: Context, key: String): Int = getPrefs(context).getInt(key, 0)

    @JvmStatic
    fun put(context: Context, key: String, value: Any) {
        val editor = getPrefs(context).edit()
        // Any type not listed, String included, is stored via toString(). Reading it back with
        // getInt and the like then throws ClassCastException.
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> editor.putString(key, value.toString())
        }
        // apply() writes to disk in the background. The new value is readable at once from the
        // same preferences.
        editor.apply()
    }
}
