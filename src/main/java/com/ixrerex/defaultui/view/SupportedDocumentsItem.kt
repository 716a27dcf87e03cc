package com.ixrerex.defaultui.view

import androidx.annotation.StringRes
import com.ixrerex.core.data.country.Country

/**
 * Android never issues 0 as a resource id, so it can mark headers.
 */
data class SupportedDocumentsItem(
    val country: Country,
    @StringRes val document: Int
) {
    // 1: country header (no document), 2: document entry
    val viewType: Int = if (0 == document) 1 else 2
}
