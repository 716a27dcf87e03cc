/*
 * Presenter for a ResultView that holds only the CTA navigator and an isNavigated flag starting at
 * false.
 */
package app.callbacks7

import app.coroutines2.BasePresenter
import app.view.ResultView
import cta.CtaProcessorRegistry
import javax.inject.Inject

class NavigationPresenter @Inject constructor(
    val navigator: CtaProcessorRegistry
) : BasePresenter<ResultView>() {
    var isNavigated = false
}
