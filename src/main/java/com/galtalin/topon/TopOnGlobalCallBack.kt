package com.galtalin.topon

/** Callbacks of every ad shown; the ad types are the keys of the backend's ad options. */
interface TopOnGlobalCallBack {
    enum class AdType { SPLASH_1, SPLASH_2, INTERSTITIAL, BANNER, REWARD, NATIVE, SWITCH }
}
