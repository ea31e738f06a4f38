package com.galtalin.lib.data.bean

/** The login channels a login page may offer; passed by name in "login_channel_list". */
enum class LoginChannel {
    /**
     * Constants are passed by name, so renaming one changes the text that is read back.
     */
    WECHAT,
    QQ
}
