/*
 * Binds the settings link inside rootView. A stored boolean, looked up under linkToShowKey,
 * decides whether the link's container is shown. When it is shown, a click listener built from the
 * bus and feature flag is attached to the link.
 */
package account.format

import android.view.View
import android.view.ViewGroup
import calrinex.filter.rows.CalrinexFilterClickListener
import com.evdavio.core.bus.Bus
import com.evdavio.feature.flags.FeatureFlag
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.storage2.KeyValueStore

fun bindSettingsLink(
    rootView: View,
    bus: Bus,
    localStorage: KeyValueStore,
    linkToShowKey: String?,
    featureFlag: FeatureFlag,
) {
    // Without the click view, nothing is bound and the container's visibility is left as it was.
    val clickView = rootView.findViewById<View>(R.id.calrinex_settings) ?: return
    // Container that holds the settings link
    val containerView = rootView.findViewById<ViewGroup>(2131429264)
    // A null key skips the storage lookup, so the link is always shown.
    val shouldMakeGoneOrTrue =
        linkToShowKey == null || localStorage.getBooleanOrTrue(linkToShowKey)

    // The hidden branch attaches no click listener.
    if (!shouldMakeGoneOrTrue) {
        containerView?.let { makeGone(it) }
    } else {
        containerView?.let { makeVisible(it) }
        clickView.setOnClickListener(
            CalrinexFilterClickListener(
                2,
                featureFlag,
                bus,
            )
        )
    }
}
