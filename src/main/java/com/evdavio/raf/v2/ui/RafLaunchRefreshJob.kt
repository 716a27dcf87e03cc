/*
 * Sends one refresh signal into the launch model's channel.
 */
package com.evdavio.raf.v2.ui

class RafLaunchRefreshJob(
    val viewModel: RafLaunchViewModel
) {
    suspend fun run() {
        viewModel.eventsChannel.send(Unit)
    }
}
