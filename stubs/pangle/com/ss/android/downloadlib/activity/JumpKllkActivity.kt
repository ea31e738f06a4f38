// Stand-in for an activity of the Pangle ad SDK's download support, which the app only names (it
// keeps it out of screen adaptation): an empty activity.
package com.ss.android.downloadlib.activity

class JumpKllkActivity : android.app.Activity()
