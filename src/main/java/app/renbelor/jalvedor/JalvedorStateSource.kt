package app.renbelor.jalvedor

import app.jalvedor.model.JalveDorRenbeLorHeader
import kotlinx.coroutines.flow.Flow

/**
 * Streams the jalvedor header for a slip id, which may be null or blank.
 */
interface JalvedorStateSource {
    fun fetchSlip(id: String?): Flow<JalveDorRenbeLorHeader>
}
