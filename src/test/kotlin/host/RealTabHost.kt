package host

import android.widget.TabHost
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup

/**
 * Let TabHost and its TabSpec run their own code under Robolectric: the default shadows keep the
 * tab indicators out of the TabWidget, where the main screen's tab helper looks them up. Named in
 * robolectric.properties.
 */
@Implements(TabHost::class)
class RealTabHost : ShadowViewGroup()

/**
 * TabSpec has no shadow base class to extend. An empty shadow lets its own code run.
 */
@Implements(TabHost.TabSpec::class)
class RealTabSpec
