package app.presentation2

import com.evdavio.feature.mibetra.domain.MibeTra
import javax.inject.Inject
import sitesettings.SiteSettingsRepositoryImpl

/**
 * Both dependencies come from injection and are exposed as public properties.
 */
internal class MibeTraUseCase @Inject constructor(
    val repository: SiteSettingsRepositoryImpl,
    val mibeTra: MibeTra
) {
}
