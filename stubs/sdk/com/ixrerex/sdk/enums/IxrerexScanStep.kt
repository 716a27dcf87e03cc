// Stand-in for the identity-verification (ID document) SDK (not served here): the scan step that its scan screens report to the app. No scan runs here, so no step is ever reported and it names none.
package com.ixrerex.sdk.enums

enum class IxrerexScanStep
