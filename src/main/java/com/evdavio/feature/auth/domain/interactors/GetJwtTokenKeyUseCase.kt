package com.evdavio.feature.auth.domain.interactors

import account.registration.api.StringTransformer
import android.util.Base64
import org.json.JSONObject

/**
 * The device key sent with a login: an unsigned JWT ("alg": "none") naming the user and the time it
 * was made.
 */
class GetJwtTokenKeyUseCase : StringTransformer {

    override fun transform(placeSearch: String): String {
        val header = JSONObject().put("alg", "none").put("typ", "JWT")
        val payload = JSONObject().put("sub", placeSearch).put("iat", System.currentTimeMillis() / 1000)
        return encode(header) + "." + encode(payload) + "."
    }

    private fun encode(json: JSONObject): String =
        Base64.encodeToString(json.toString().toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
}
