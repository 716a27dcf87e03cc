/*
 * Holds the footer use case and Cta registry that FooterContentRetriever reads, over a
 * ContentListener view.
 */
package footer3

import app.coroutines2.BasePresenter
import cta.CtaProcessorRegistry
import footer2.FooterUseCase
import footer4.ContentListener

internal class FooterPresenter(
    internal val flowFooterUseCase: FooterUseCase,
    internal val navigator: CtaProcessorRegistry
) : BasePresenter<ContentListener>()
