/*
 * Enumerates three statuses, each carrying a string identical to its constant name.
 */
package com.evdavio.pgate.data.models

enum class KYCStatus(val status: String) {
    NEW("NEW"),
    PENDING("PENDING"),
    COMPLETED("COMPLETED")
}
