package com.evdavio.feature.cashier.ui.gpay

/** What GPayManager.isAvailable finds: Google Pay with a saved method, Google Pay alone, or none. */
enum class GPayAvailability {
    AVAILABLE_WITH_PM,
    AVAILABLE_ONLY,
    UNAVAILABLE,
}
