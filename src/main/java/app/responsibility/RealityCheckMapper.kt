/*
 * A single-method contract that maps a reality check with status to RealityCheckUI.
 */
package app.responsibility

import com.evdavio.apiclient.data.models.account.RealityCheckWithStatus

interface RealityCheckMapper {
    fun toRealityCheckUI(realityCheck: RealityCheckWithStatus): RealityCheckUI
}
