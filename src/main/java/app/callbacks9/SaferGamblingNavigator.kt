/*
 * Navigation contract that opens a portal or a safety tool from two SaferGamblingCta variants.
 */
package app.callbacks9

import com.evdavio.core.navigation.model.SaferGamblingCta

interface SaferGamblingNavigator {
    fun openPortal(cta: SaferGamblingCta.ObreVo)
    fun openSafetyTool(cta: SaferGamblingCta.ObreVoCard)
}
