package verification

import com.evdavio.apiclient.data.services.account.MobileVerificationApiService

/**
 * The account's phone verification service, as app.jalvedor.ServiceSwitchingProvider's default kind
 * provides it.
 */
class MobileVerificationRepository(val service: MobileVerificationApiService)
