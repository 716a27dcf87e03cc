/*
 * Exposes a FooterPresenter, and BrineRexBindings registers a factory for this type.
 */
package app.brinerex.di

import footer3.FooterPresenter

internal interface StateProvider {
    fun getState(): FooterPresenter
}
