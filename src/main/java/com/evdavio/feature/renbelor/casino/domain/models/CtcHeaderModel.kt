/*
 * Immutable header state holding code progress counts, notification visibility (hidden by default)
 * and display strings.
 */
package com.evdavio.feature.renbelor.casino.domain.models

data class CtcHeaderModel(
    val competitionType: String,
    val awardedCodeCount: Int,
    val maximumCodeCount: Int,
    val notificationVisible: Boolean = false,
    val newCodeTranslation: String,
    val progressTopic: String?,
)
