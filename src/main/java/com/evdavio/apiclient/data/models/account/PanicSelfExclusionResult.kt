/*
 * Result holding an optional confirmation title, which is null when none is set.
 */
package com.evdavio.apiclient.data.models.account

class PanicSelfExclusionResult(
    val confirmationTitle: String? = null
)
