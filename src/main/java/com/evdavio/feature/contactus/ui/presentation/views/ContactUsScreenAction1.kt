/*
 * A stateless singleton click handler whose call does nothing; the contact screen receives it as
 * its navigation icon callback.
 */
package com.evdavio.feature.contactus.ui.presentation.views

internal object ContactUsScreenAction1 : Function0<Unit> {
    override operator fun invoke() {
    }
}
