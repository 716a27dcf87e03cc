/*
 * Rewrites each outgoing BV request. It forces a JSON Content-Type on POSTs and appends a composed
 * User-Agent plus device and app headers from Config.clientData. It adds an optional licence
 * header and substitutes the language token in the URL before passing the request down the chain.
 */
package com.evdavio.core.api.retrofit

import android.os.Build
import com.evdavio.core.api.Config
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Interceptor will add specific headers for BV services.
 */
class BvHeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response =
        with(chain.request().newBuilder()) {
            // header replaces any existing Content-Type, so only POST requests are forced to JSON
            // and other methods keep their own.
            when (chain.request().method) {
                "POST" -> this.header("Content-Type", "application/json")
            }
            // addHeader appends rather than replaces, so a request already carrying one of these
            // headers ends up with two values.
            this.addHeader("User-Agent", setupApplicationUserAgent())
            this.addHeader("X-Device-Identifier", Config.clientData.deviceID)
            this.addHeader("X-BV-DeviceOSVersion", Config.clientData.deviceOSVersion)
            addExtraHeaders(this)
            // The builder is built here only so its current URL can be read and rewritten; the
            // final build below carries the new URL and every header added above.
            overrideLangPath(this, this.build())
            chain.proceed(this.build())
        }

    private fun overrideLangPath(requestBuilder: Request.Builder, request: Request) {
        // The quoted template expands to the LANG_PATH text, and every occurrence of it, trailing
        // slash included, becomes the configured language; a URL without the token is unchanged.
        requestBuilder.url(request.url.toString().replace("${LANG_PATH}", Config.clientData.apiLanguage))
    }

    /**
     * Sets up the application user agent header value in the following format:
     * <app-name>/<app-version><space>device(<brand>;<model>;Scale/<density>;<timezone-offset>)<space><system http.agent>
     *
     * @return user agent string
     */
    private fun setupApplicationUserAgent(): String {
        // For example, app name A, version 2.0, brand B, model M, density 3.0 and offset O give
        // "A/2.0 device(B;M;Scale/3.0;O)" followed by the system http.agent value.
        val userAgent = StringBuilder()
        appendAppSection(userAgent)
        userAgent.append(" ")

        appendDeviceSection(userAgent)
        userAgent.append(" ")

        appendSystemUserAgent(userAgent)

        return userAgent.toString()
    }

    private fun appendAppSection(userAgentBuilder: StringBuilder) =
        userAgentBuilder.append(Config.clientData.apiAppName)
            .append("/")
            .append(Config.clientData.apiAppVersion)

    private fun appendDeviceSection(userAgentBuilder: StringBuilder) =
        userAgentBuilder.append(USER_AGENT_PATTERN_DEVICE)
            .append("(")
            .append(Build.BRAND)
            .append(";")
            .append(Build.MODEL)
            .append(";")
            .append(USER_AGENT_SCALE_DEVICE)
            .append("/")
            .append(Config.clientData.deviceDensity)
            .append(";")
            .append(DateTimeUtil.getTimezoneOffset())
            .append(")")

    private fun appendSystemUserAgent(userAgentBuilder: StringBuilder) =
        userAgentBuilder.append(System.getProperty("http.agent"))

    private fun addExtraHeaders(requestBuilder: Request.Builder) =
        requestBuilder.addHeader(EXTRA_HEADER_APP_NAME, Config.clientData.apiAppName)
            .addHeader(EXTRA_HEADER_APP_VERSION, Config.clientData.apiAppVersion)
            .addHeader(EXTRA_HEADER_DEVICE_TYPE, EXTRA_HEADER_DEVICE_TYPE_VALUE)
            .addHeader(EXTRA_HEADER_TIME_ZONE, DateTimeUtil.getTimezoneOffset())
            .addHeader(EXTRA_HEADER_DEVICE_OS, EXTRA_HEADER_DEVICE_OS_VALUE)
            .addHeader(EXTRA_HEADER_SCALE, Config.clientData.deviceDensity)
            .apply {
                // licenceId is read on every request, so setting it later affects the following
                // requests; while it is null no licence header is sent.
                licenceId?.let {
                    addHeader(EXTRA_HEADER_LICENCE_ID, it)
                }
            }

    companion object {
        const val LANG_PATH = "_lang_/"
        private const val EXTRA_HEADER_APP_NAME = "X-BV-AppName"
        private const val EXTRA_HEADER_APP_VERSION = "X-BV-AppVersion"
        private const val EXTRA_HEADER_DEVICE_TYPE = "X-BV-DeviceType"
        private const val EXTRA_HEADER_TIME_ZONE = "X-BV-TimeZone"
        private const val EXTRA_HEADER_DEVICE_OS = "X-BV-DeviceOS"
        private const val EXTRA_HEADER_DEVICE_OS_VALUE = "android"
        private const val EXTRA_HEADER_SCALE = "X-BV-Scale"
        private const val EXTRA_HEADER_DEVICE_TYPE_VALUE = "phone"
        private const val EXTRA_HEADER_LICENCE_ID = "X-BV-Licence"

        private const val USER_AGENT_SCALE_DEVICE = "Scale"
        private const val USER_AGENT_PATTERN_DEVICE = "device"
    }

    var licenceId: String? = null
}
