/*
 * Injectable holder exposing one GeolocationRepository through its public repository property.
 */
package location.usecase

import app.di.factories3.GeolocationRepository
import javax.inject.Inject

internal class SearchRepositoryHolder @Inject constructor(val repository: GeolocationRepository)
