/*
 * A stateless singleton click handler whose call does nothing; the contact screen receives it as
 * its Twitter click callback.
 */
package com.evdavio.feature.contactus.ui.presentation.views

internal object ContactUsScreenAction3 : Function0<Unit> {
    override operator fun invoke() {
    }
}
