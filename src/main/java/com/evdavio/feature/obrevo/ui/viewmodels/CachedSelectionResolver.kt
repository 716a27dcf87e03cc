/*
 * Works out what the "previous limits" selection means for one category. It reads the state from a
 * LimitsUiState receiver.
 */
package com.evdavio.feature.obrevo.ui.viewmodels

import kotlin.jvm.internal.FunctionReferenceImpl
import app.limits3.LossLimitModels

class CachedSelectionResolver(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function3<Unit, Int, LossLimitModels.LimitsResponse2, Any?> {

    // Yields a removal request for the checked rows, the category id when "no limit" is checked, or false.
    override fun invoke(ignored: Unit, categoryIndex: Int, cachedResponse: LossLimitModels.LimitsResponse2): Any? {
        val editor = receiver as LimitsUiState
        // This uses direct indexing, so an out-of-range categoryIndex throws instead of yielding
        // false.
        val categoryId = cachedResponse.categories[categoryIndex].id
        val previousLimits = editor.previousLimits.value
        val checkedRows = previousLimits?.rows?.filter { it.checked }
        val noLimitChecked = previousLimits?.noLimitChecked == true
        // Checked rows win over the "no limit" flag. A null previousLimits falls through to false.
        return if (!checkedRows.isNullOrEmpty()) {
            val periodIds = ArrayList(checkedRows.map { it.periodId })
            LossLimitModels.RemoveLimitsRequest(categoryId, periodIds)
        } else if (noLimitChecked) categoryId else false
    }
}
