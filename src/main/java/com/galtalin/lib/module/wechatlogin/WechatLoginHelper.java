/*
 * Declares an empty final class with no members or behavior.
 */
package com.galtalin.lib.module.wechatlogin;

public final class WechatLoginHelper {
}
