/*
 * Restores, saves and clears the per-event list of PellaDexDomainEditLegModel selections by
 * forwarding each call straight to PellaDexPreferencesLocalStorage, with nothing cached here.
 */
package com.evdavio.feature.velderio.domain.data.repository.pelladex

import com.evdavio.feature.velderio.domain.data.storage.pelladex.PellaDexPreferencesLocalStorage
import com.evdavio.feature.velderio.domain.models.pelladex.PellaDexDomainEditLegModel

class RepositoryComposerState(
    private val localStorage: PellaDexPreferencesLocalStorage,
) {
    /**
     * Returns an empty list when the stored event id differs from eventId, so another event's
     * saved selections are never returned.
     */
    fun restoreComposerState(eventId: Long): List<PellaDexDomainEditLegModel> {
        return localStorage.restoreFromPreferences(eventId)
    }

    fun saveComposerState(eventId: Long, selections: List<PellaDexDomainEditLegModel>) {
        localStorage.saveInPreferences(eventId, selections)
    }

    fun cleanComposer() {
        localStorage.cleanPreference()
    }
}
