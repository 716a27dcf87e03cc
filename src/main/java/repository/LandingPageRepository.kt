package repository

import com.evdavio.apiclient.data.models.account.customer.OpenLandingPageModel
import kotlinx.coroutines.flow.Flow

interface LandingPageRepository {
    /**
     * The shown implementation emits the landing page, or nothing when the body is
     * empty.
     */
    fun flowLandingPage(): Flow<OpenLandingPageModel>
}
