package com.evdavio.feature.obrevo.domain.model

/**
 * Bus event posted when the user confirms the self-exclusion dialog; the self-exclusion screen
 * subscribes to it and applies the chosen period.
 */
object ProceedSelfExclusionEvent
