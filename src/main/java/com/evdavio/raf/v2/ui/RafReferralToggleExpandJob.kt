/*
 * Sends one toggle signal into the row model's channel.
 */
package com.evdavio.raf.v2.ui

class RafReferralToggleExpandJob(
    val viewModel: RafReferralListItemViewModel
) {
    suspend fun run() {
        viewModel.toggleChannel.send(Unit)
    }
}
