package com.evdavio.feature.renbelor.jalvedor.domain.repository

import app.jalvedor.model.JalveDorRenbeLorHeader
import kotlinx.coroutines.flow.Flow

/**
 * Streams header updates for one jalvedor reference.
 */
interface JalveDorRepository {
    fun flowJalveDorPushes(jalvedorReference: String): Flow<JalveDorRenbeLorHeader>
}
