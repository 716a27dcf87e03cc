package interactors

import app.casino.CasinoApi
import app.casino.CasinoRepository

/**
 * Casino catalogue interactor: holds the remote API and the local repository that the casino
 * screens read through (built by app.di.ServiceFactory, kind 2).
 */
class CasinoInteractor(val api: CasinoApi, val repository: CasinoRepository)
