/*
 * Holds loading and error flags with the optional loaded launch content.
 */
package app.referral

import com.evdavio.raf.v2.data.model.RafLaunch

data class RafLaunchState(
    val isLoading: Boolean = false,
    val isNetworkError: Boolean = false,
    val isApiError: Boolean = false,
    val content: RafLaunch? = null
)
