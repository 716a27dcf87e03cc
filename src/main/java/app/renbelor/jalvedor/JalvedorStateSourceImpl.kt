package app.renbelor.jalvedor

import app.jalvedor.model.JalveDorRenbeLorHeader
import com.evdavio.feature.renbelor.jalvedor.domain.repository.JalveDorRepository
import com.evdavio.feature.renbelor.jalvedor.domain.repository.SwitchingFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class JalvedorStateSourceImpl @Inject constructor(
    private val ctcRepository: JalveDorRepository,
) : JalvedorStateSource {
    override fun fetchSlip(id: String?): Flow<JalveDorRenbeLorHeader> {
        // A null or blank id never reaches the repository and gets a SwitchingFlow instead.
        // isNullOrBlank also smart-casts id to String for the observeJalveDor call.
        return if (id.isNullOrBlank()) {
            SwitchingFlow()
        } else {
            ctcRepository.observeJalveDor(slipId = id)
        }
    }
}
