package obrevo.usecase

import com.evdavio.feature.obrevo.domain.data.repository.EvveTecRepositoryImpl
import javax.inject.Inject

/**
 * Lets Dagger inject the EvveTecRepositoryImpl and expose it as a property.
 */
class EvveTecRepositoryHolder @Inject constructor(
    val repository: EvveTecRepositoryImpl,
)
