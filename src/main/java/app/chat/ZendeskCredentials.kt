/*
 * Holds the customer-chat credentials in a Kotlin object, so the initializer runs once, on first
 * access to the object. It assembles each field of a CustomerChatCredentials by Base64-decoding
 * string literals. The API key is the concatenation of two decoded pieces.
 */
package app.chat

import android.util.Base64
import com.evdavio.core.api.Config

object ZendeskCredentials {
    val config: CustomerChatCredentials

    init {
        Config.apiBaseUri.build().toString()
        // This credential set is built but never assigned; the set below is the one in effect.
        CustomerChatCredentials(
            apiKey =
                "YW5kcm9pZF9zZGst".decodeBase64() +
                "MjVhZDc1Y2VjYjk wODdmNWQwOTFmMzdlMjJjZjRjNDgwOGE1MTA1Mg==".decodeBase64(),
            appId =
                "Z282ZTBudGE=".decodeBase64(),
            restApiToken =
                "ZEc5ck9qUTRNMlF5TVdVMVgyTmtNREJmTkRrNE1sOWhPRE16WHpCak5qWTFOems1TldNeU9Ub3hPakE2WlhVdGQyVnpkQzB4".decodeBase64()
        )
        config =
            CustomerChatCredentials(
                apiKey =
                    "YW5kcm9pZF9zZGst".decodeBase64() +
                    "ODRhMGMwNGU2NTgwZjBiZThmZD c0OGM0ZWFjODk4NmJmYzdjZmYwZQ==".decodeBase64(),
                appId =
                    "YmhxNmVsMGo=".decodeBase64(),
                restApiToken =
                    "ZEc5ck9qZzFZalpoWVRGalh6VXpOamhmTkRnNFpsOWlPRGMyWHpnMk5EUTFOVE5tWWprMllqb3hPakE2WlhVdGQyVnpkQzB4".decodeBase64()
            )
    }

    /**
     * Decodes with the Base64.DEFAULT flags and reads the bytes as UTF-8. It is a member
     * extension, so it can be called only inside this object or with the object in scope.
     */
    fun String.decodeBase64() = Base64.decode(this, Base64.DEFAULT).toString(Charsets.UTF_8)
}
