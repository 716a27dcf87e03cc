/*
 * Holds a Dagger-injected TimeoutApi and exposes it as repository.
 */
package obrevo.usecase

import account.sgp.api.TimeoutApi
import javax.inject.Inject

class PortalCardRepositoryHolder @Inject constructor(
    val repository: TimeoutApi,
)
