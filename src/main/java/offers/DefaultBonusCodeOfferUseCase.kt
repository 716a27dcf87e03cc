/*
 * Fetches the bonus-code offer list from the repository for a code the caller passes in.
 */
package offers

import com.evdavio.feature.offers.data.OffersRepository
import javax.inject.Inject

class DefaultBonusCodeOfferUseCase @Inject constructor(
    val repository: OffersRepository,
) : OfferFetcher {
    override suspend fun fetch(code: String): Any {
        // Surrounding whitespace is stripped from the code before the lookup.
        return repository.getBonusCodeOfferList(
            bonusCode = code.trim(),
        )
    }
}
