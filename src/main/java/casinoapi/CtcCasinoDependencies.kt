package casinoapi

import kd.CtcCasinoViewModel

/** What the crack-the-code casino header takes from the view-model component. */
interface CtcCasinoDependencies {
    fun viewModel2(): CtcCasinoViewModel
}
