package ixrerex.ui

import androidx.lifecycle.ViewModel

/**
 * Stand-in for the identity-verification SDK's shared screen view model (no registry serves the
 * SDK): the credential the verification was started with, and the scan part now shown. No scan
 * runs, so no part is ever current.
 */
class BannerFlows : ViewModel() {
    var credential: Any? = null

    fun currentScanPart(): Any? = null
}
