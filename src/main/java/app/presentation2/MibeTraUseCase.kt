/*
 * Holds an injected site options repository and a MibeTra instance, and defines no behaviour of
 * its own.
 */
package app.presentation2

import com.evdavio.feature.mibetra.domain.MibeTra
import javax.inject.Inject
import sitesettings.SiteOptionsRepository

class MibeTraUseCase @Inject constructor(
    val repository: SiteOptionsRepository,
    val mibeTra: MibeTra
) {
}
