/*
 * Wraps the injected TimeoutApi so it can be provided under its own type.
 */
package obrevo.usecase

import account.sgp.api.TimeoutApi
import javax.inject.Inject

class BettingRepositoryHolder @Inject constructor(val repository: TimeoutApi)
