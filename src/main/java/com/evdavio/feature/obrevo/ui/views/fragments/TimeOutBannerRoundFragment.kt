/*
 * Round variant of the time-out banner. It overrides only the background hook, so the image is
 * drawn inside a visible card, the flat background is hidden and the root gets bottom padding.
 */
package com.evdavio.feature.obrevo.ui.views.fragments

import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.livedata.extensions.setBottomPadding
import app.livedata.extensions.setRepeatingImage

class TimeOutBannerRoundFragment : TimeOutBannerFragment() {
    override fun bindBackground() {
        binding.cardView.makeVisible()
        // Banner background drawable resource
        binding.cardBackground.setRepeatingImage(requireContext(), 2131233506)
        binding.background.makeGone()
        // Bottom padding from a dimension resource
        binding.root.setBottomPadding(bottom = resources.getDimensionPixelSize(2131166192))
    }
}
