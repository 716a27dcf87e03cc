package app.casino.lobby

import app.casino.CasinoRepository
import app.catalog.Supplier
import app.usecase.StateHolder
import com.evdavio.feature.casino.domain.models.GetSuppliersUseCaseInput
import io.reactivex.Observable

/**
 * The game suppliers stored for one lobby, as the lobby's categories update them.
 */
class GetSuppliersUseCase(private val repository: CasinoRepository) :
    StateHolder(),
    (GetSuppliersUseCaseInput) -> Observable<List<Supplier>> {

    override fun invoke(input: GetSuppliersUseCaseInput): Observable<List<Supplier>> =
        repository.observeSuppliers(input.lobbyType)
}
