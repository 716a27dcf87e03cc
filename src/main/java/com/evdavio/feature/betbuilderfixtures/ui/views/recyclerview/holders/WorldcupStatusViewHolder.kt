/*
 * Turns a status row's code into a localized label and shows it in the status view; only RUNNING
 * fills in the row's start and end dates, and unknown codes hide the view.
 */
package com.evdavio.feature.betbuilderfixtures.ui.views.recyclerview.holders

import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.recycler.Renderable
import app.recycler.BaseViewHolder
import android.view.View
import databinding.WorldcupStatusBinding
import renderables.StatusDatesRenderable

internal class WorldcupStatusViewHolder(
    view: View
) : BaseViewHolder(view) {

    val binding = WorldcupStatusBinding.bind(view)

    override fun onBindView(renderable: Renderable) {
        // The cast throws if any other renderable type is bound to this holder.
        val row = renderable as StatusDatesRenderable
        val statusText = when (row.status) {
            "RUNNING" -> context.getString(R.string.label_worldcup_status_running, row.startDate, row.endDate)
            "SETTLED" -> context.getString(R.string.label_worldcup_status_settled)
            "AUDIT" -> context.getString(R.string.label_worldcup_status_audit)
            else -> ""
        }

        // Unknown statuses give an empty label, so the view is hidden; the else branch makes it
        // visible again because a recycled holder may have hidden it for an earlier row.
        if (statusText.isEmpty()) {
            binding.worldcupStatus.makeGone()

        } else {
            with(binding.worldcupStatus) {
                makeVisible()
                text = statusText
            }
        }
    }

    companion object
}
