// Stand-in for the AnyThink/TopOn ad SDK's splash dismiss details
// (com.anythink.splashad.api.ATSplashAdExtraInfo); only the type is named by the app.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
