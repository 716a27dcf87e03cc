/*
 * Wraps an optional list of settings translations, which defaults to null rather than an empty
 * list.
 */
package com.evdavio.apiclient.data.models.account

data class SettingsContentDataModel(
    val translations: List<SettingsTranslationModel>? = null
)
