/*
 * Fills placeholder tokens in the two self-close texts from the input fields, plus the username
 * read from the account proxy's current state on each call.
 */
package valnevan.domain

import com.evdavio.core.accountmanager.AccountManagerProxy

class PlaceholderTextFormatter(
    private val accountManagerProxy: AccountManagerProxy
) : SelfCloseTextFormatter {

    override fun format(input: SelfCloseTextFormatter.Input): SelfCloseTextFormatter.Output {
        // Tokens absent from a text are left alone, and %{live_link} always becomes the same fixed
        // internal URI.
        return SelfCloseTextFormatter.Output(
            longDescription = input.longDescription
                .replace("%{brand}", input.brandName)
                .replace("%{account}", accountManagerProxy.getCurrentState().accountInfo.username)
                .replace("%{link}", input.privacyNoticeLink),
            reopeningInfo = input.reopeningInfo
                .replace("%{sg_link}", input.sgLink)
                .replace("%{email}", input.email)
                .replace("%{live_link}", "internal://liveChat")
        )
    }
}
