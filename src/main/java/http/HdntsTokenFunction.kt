package http

import okhttp3.Interceptor
import okhttp3.Response

class HdntsTokenFunction(private val token: String) : Function1<Interceptor.Chain, Response> {

    // Adds the "hdnts" query parameter taken from the token when the request doesn't carry one yet
    override fun invoke(chain: Interceptor.Chain): Response {
        if (chain.request().url.queryParameterNames.contains("hdnts").not()) {
            // Takes the text after the first "hdnts=" in token, e.g. "a?hdnts=xyz" gives "xyz"; a
            // token without it throws.
            val freshUrl = chain.request().url.newBuilder()
                .addQueryParameter("hdnts", token.split("hdnts=")[1]).build()
            val request = chain.request().newBuilder().url(freshUrl).build()
            return chain.proceed(request)
        }
        return chain.proceed(chain.request())
    }
}
