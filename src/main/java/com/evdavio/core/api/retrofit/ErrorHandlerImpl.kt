/*
 * Turns network failures into RetrofitThrowable values that keep the raw message and add a
 * user-facing text, taken from a JSON error body when one parses, otherwise from the localized
 * defaults.
 */
package com.evdavio.core.api.retrofit

import android.content.Context
import com.evdavio.core.api.models.ErrorsModel
import com.evdavio.core.api.models.VeldeRioErrorModel
import com.fasterxml.jackson.core.type.TypeReference
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.reflect.KClass

class ErrorHandlerImpl(
    context: Context,
    apiResources: ApiResources
) : ErrorHandler {

    private val defaultErrorMessages =
        mapOf<KClass<out Exception>, String>(
            UnknownHostException::class to context.getString(apiResources.errorNoConnection),
            SocketTimeoutException::class to context.getString(apiResources.errorTimeout),
            Exception::class to context.getString(apiResources.errorDefault)
        )

    override fun parseException(exception: Throwable): Throwable = exception.asRetrofitException()

    private fun Throwable.asRetrofitException(): RetrofitThrowable {
        val raw = message
        // The map lookup uses the exact runtime class, so subclasses of the listed exceptions fall
        // through to the generic Exception message.
        val userMessage = parseJsonError(raw) ?: defaultErrorMessages[this::class] ?: defaultErrorMessages[Exception::class]
        return RetrofitThrowable(raw, userMessage)
    }

    private fun parseJsonError(json: String?) =
        try {
            // The message must be JSON whose errors field is a string that itself holds a JSON
            // list; any exception, such as a missing field or an empty list, yields null.
            val jsonNode = ResponseMapper.getMapperInstance().readTree(json)
            ErrorsModel()
                .apply {
                    errors = ResponseMapper.getMapperInstance().readValue(jsonNode.get("errors").asText(),
                        object : TypeReference<List<VeldeRioErrorModel>>() {})
                }.errors[0].title
        } catch (e: Exception) {
            null
        }
}
