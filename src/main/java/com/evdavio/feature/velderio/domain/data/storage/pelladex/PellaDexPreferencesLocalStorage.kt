/*
 * Keeps one event's leg selections in a key-value store: the event id under EVENT_ID and the list
 * as JSON under LEGS_LIST. Saving overwrites both keys, so only the last saved event is held.
 * Restore decodes the JSON only when the requested id matches the stored one. Clearing removes
 * both keys.
 */
package com.evdavio.feature.velderio.domain.data.storage.pelladex

import app.storage2.KeyValueStore
import com.evdavio.core.api.retrofit.ResponseMapper
import com.evdavio.feature.velderio.domain.models.pelladex.PellaDexDomainEditLegModel
import com.fasterxml.jackson.core.type.TypeReference

class PellaDexPreferencesLocalStorage(
    private val preferences: KeyValueStore,
) {

    companion object {
        private const val EVENT_ID = "EVENT_ID"
        private const val LEGS_LIST = "LEGS_LIST"
    }

    fun restoreFromPreferences(eventId: Long): List<PellaDexDomainEditLegModel> {
        // A mismatched id returns an empty list without reading LEGS_LIST.
        return if (eventId == preferences.getLong(EVENT_ID)) {
            // The TypeReference keeps the element type through erasure. Without it, Jackson would
            // build maps instead of PellaDexDomainEditLegModel items.
            ResponseMapper.getMapperInstance().readValue(
                preferences.getStringOrEmpty(LEGS_LIST),
                object : TypeReference<List<PellaDexDomainEditLegModel>>() {}
            ) as List<PellaDexDomainEditLegModel>
        } else {
            emptyList()
        }

    }

    fun saveInPreferences(eventId: Long, selections: List<PellaDexDomainEditLegModel>) {
        preferences.putLong2(eventId, EVENT_ID)
        preferences.putString(LEGS_LIST, ResponseMapper.getMapperInstance().writeValueAsString(selections))
    }

    /**
     * Both keys are removed together so no stored id remains to match against a list that is gone.
     */
    fun cleanPreference() {
        preferences.remove(EVENT_ID)
        preferences.remove(LEGS_LIST)
    }
}
