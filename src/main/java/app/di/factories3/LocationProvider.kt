/*
 * Abstracts a suspending one-shot device location lookup that may return null.
 */
package app.di.factories3

import android.location.Location

interface LocationProvider {
    suspend fun getLocation(): Location?
}
