/*
 * Shows one trusted-device entry in a list. It puts a DeviceItem's title and subtitle into an
 * icon-label row and marks the entry whose id equals this device's id. It also picks an icon from
 * the device type and attaches a click dispatcher to the icon view.
 */
package com.evdavio.feature.auth.ui.views.recyclerview.holder

import app.recycler.BaseViewHolder
import app.registration.validation.DeviceItem
import app.recycler.Renderable
import app.device.DeviceIdProvider
import app.ui.binding3.IconLabelRowBinding
import android.view.View
import com.evdavio.core.bus.Bus
import com.evdavio.feature.auth.R
import colors.ColorResolver
import toast.FeedbackNotifier
import app.ui.listeners2.ScreenClickDispatcher
import java.util.Locale

internal class TrustedDeviceViewHolder(
    view: View,
    val bus: Bus,
    private val customNotification: FeedbackNotifier,
) : BaseViewHolder(view) {

    private val binding = IconLabelRowBinding.bind(itemView)

    /**
     * Read once when the holder is built, then compared against the id of every item bound to it.
     */
    val currentDeviceId: String = DeviceIdProvider.getDeviceId(context)


    override fun onBindView(renderable: Renderable) {
        with(renderable as DeviceItem) {
            with(binding) {

                // label
                var title = data.title
                // When the ids match, the title is followed by the localized current-device label
                // in parentheses, formatted with the default locale.
                if (data.id == currentDeviceId) {
                    title = String.format(Locale.getDefault(), "%s (%s)", title, context.getString(R.string.current_device_label))
                }
                valueView.text = title

                // title
                titleView.text = data.subtitle

                // A null type skips the drawable call entirely.
                data.type?.let { type ->
                    arrowView.setImageDrawable(ColorResolver.getDrawableCompat(context, getDeviceIcon(type)))
                }

                // A new dispatcher is created on every bind, pointing back at this holder.
                iconView.setOnClickListener(ScreenClickDispatcher(this@TrustedDeviceViewHolder, 4))
            }
        }
    }

    companion object {
        /**
         * Matching is exact and case-sensitive, so "tablet" or an unknown type falls through to
         * the desktop icon.
         */
        private fun getDeviceIcon(type: String): Int = when (type) {
            "PHONE", "MOBILE BROWSER" -> com.evdavio.core.ui.R.drawable.ic_phone_portrait
            "TABLET" -> com.evdavio.core.ui.R.drawable.ic_tablet
            "BROWSER" -> com.evdavio.core.ui.R.drawable.ic_laptop
            else -> com.evdavio.core.ui.R.drawable.ic_desktop
        }
    }
}
