/*
 * A stateless singleton click handler whose call does nothing; the contact screen receives it as
 * its Instagram click callback.
 */
package com.evdavio.feature.contactus.ui.presentation.views

internal object ContactUsScreenAction4 : Function0<Unit> {
    override operator fun invoke() {
    }
}
