/*
 * Loads the settings content and falls back to an empty default model on network, HTTP or Retrofit
 * failures.
 */
package account.domain.interactors

import com.evdavio.apiclient.data.models.account.SettingsContentDataModel
import com.evdavio.apiclient.data.services.account.SettingsContentApiService
import com.evdavio.core.api.retrofit.RetrofitThrowable
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException

class GetSettingsContentUseCase @Inject constructor(
    private val service: SettingsContentApiService,
) {

    suspend operator fun invoke(): SettingsContentDataModel {
        // Callers never see those three failures, only a default SettingsContentDataModel. Any
        // other exception, including coroutine cancellation, propagates.
        return try {
            service.getSettingsContent()
        } catch (exception: IOException) {
            SettingsContentDataModel()
        } catch (exception: HttpException) {
            SettingsContentDataModel()
        } catch (exception: RetrofitThrowable) {
            SettingsContentDataModel()
        }
    }
}
