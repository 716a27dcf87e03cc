package app.renbelor.jalvedor

import app.jalvedor.model.JalveDorRenbeLorHeader
import com.evdavio.feature.renbelor.jalvedor.domain.repository.JalveDorRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class JalvedorStateSourceImpl @Inject constructor(
    private val ctcRepository: JalveDorRepository,
) : JalvedorStateSource {
    override fun fetchSlip(id: String?): Flow<JalveDorRenbeLorHeader> {
        // A null or blank id never reaches the repository and gets an empty flow instead.
        // isNullOrBlank also smart-casts id to String for the repository call.
        return if (id.isNullOrBlank()) {
            emptyFlow()
        } else {
            ctcRepository.flowJalveDorPushes(jalvedorReference = id)
        }
    }
}
