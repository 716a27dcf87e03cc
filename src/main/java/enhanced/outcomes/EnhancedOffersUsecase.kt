/*
 * Fetches the user's enhanced-odds offers and unwraps the result from the response body.
 */
package enhanced.outcomes

import com.evdavio.enhancedoutcomes.EnhancedOffersService
import com.evdavio.enhancedoutcomes.data.models.EnhancedOffersResultDto
import io.reactivex.Single
import retrofit2.HttpException

/**
 * Loads the offers of enhanced outcomes that the signed-in user may take.
 */
class EnhancedOffersUsecase(private val enhancedOffersService: EnhancedOffersService) {

    fun getEnhancedOffers(): Single<EnhancedOffersResultDto> =
        enhancedOffersService.getEnhancedOffersList().map { response ->
            val body = response.body()
            // A failed status or a missing body errors the Single with HttpException. Subscribers
            // then get onError rather than a null result.
            if (!response.isSuccessful || body == null) throw HttpException(response)
            body.result
        }
}
