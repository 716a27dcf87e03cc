package app.account.domain

import app.renmerel.RenmerelRepositoryImpl
import javax.inject.Inject

/**
 * Injectable holder exposing only the RenmerelRepositoryImpl it is given.
 */
class RenmerelRepositoryHolder @Inject constructor(val repository: RenmerelRepositoryImpl)
