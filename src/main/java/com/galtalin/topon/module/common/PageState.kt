package com.galtalin.topon.module.common

/** Whether a page is in the foreground; the ad layer reads it before showing an ad over a page. */
enum class PageState { FOREGROUND, BACKGROUND }
