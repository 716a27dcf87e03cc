package offers.ui

import com.evdavio.feature.velderio.ui.presenters.pelladex.PellaDexPresenter

/** Callback that hands [selections] to [pellaDexPresenter]; the received index is not used. */
internal fun pellaDexSelectionsCallback(
    pellaDexPresenter: PellaDexPresenter,
    selections: Map<String, String>,
): (Int) -> Unit = {
    pellaDexPresenter.addLeg(selections)
}
