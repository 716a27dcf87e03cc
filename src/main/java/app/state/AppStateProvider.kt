/*
 * Contract for supplying an AppState on demand.
 */
package app.state

import com.evdavio.commons.domain.state.AppState

interface AppStateProvider {

    fun getAppState(): AppState

}
