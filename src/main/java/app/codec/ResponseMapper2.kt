/*
 * Maps API responses and domain models according to kind. The one-argument apply has three paths:
 * it passes kind 3 input to PushGatewayDepositLimitService.extractJsonData, takes the result of an
 * AvailableLeaderBoardsModel for kind 7, and otherwise unwraps a Retrofit Response after checking
 * its status. The two-argument apply fills an empty PellaDex outcome with the given legs. The
 * secondary constructor fixes kind to 2, which takes the Response path. The companion adds static
 * helpers for survey colours, a field-element expression and string appending.
 */
package app.codec

import com.evdavio.apiclient.data.models.worldcup.AvailableLeaderBoardsModel
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.StatusBaseModel
import com.evdavio.feature.velderio.domain.models.pelladex.PellaDexDomainModel
import com.evdavio.pgate.data.services.PushGatewayDepositLimitService
import com.google.firebase.datatransport.TransportRegistrar
import io.intercom.android.sdk.survey.SurveyUiColors
import io.intercom.android.sdk.survey.toSurveyUiColors
import io.intercom.android.sdk.survey.model.SurveyCustomization
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import kotlin.jvm.internal.DefaultConstructorMarker
import org.bouncycastle.math.ec.ECFieldElement
import retrofit2.Response
import auth.Consumer2
import app.platform.PlayerHolder
import listeners.Listeners.BetslipMapper
import functions.ActionRunnable
import functions.Completable
import components.ObservableSource
import components.Transport

class ResponseMapper2(@JvmField val kind: Int) : ObservableSource<Any>, BetslipMapper,
    Completable, ActionRunnable, Consumer2 {

    constructor(visitorKey: PlayerHolder.VisitorKey, @Suppress("UNUSED_PARAMETER") ignored: Exception) : this(2)

    override fun onResult(methodId: Int, values: LinkedHashMap<Any?, Any?>, reason: String?): Any = Unit

    override fun apply(t1: Any, t2: Any): Any {
        val model = t1 as PellaDexDomainModel
        val legs = t2 as List<*>
        // The model is returned as-is when it already has outcomes or there are no legs; e.g.
        // outcome [] with legs [a, b] yields a copy whose data.outcome is [a, b].
        if (model.data.outcome.isNotEmpty() || legs.isEmpty()) return model
        // The nested copy changes only data.outcome and carries every other field of model and
        // data over.
        return model.copy(data = model.data.copy(outcome = legs))
    }

    override fun checkIntegrity(listener: Transport): Any? {
        return TransportRegistrar.b(listener)
    }

    override fun invoke(action: Any) {
        action as PlayerHolder
    }

    override fun apply(incomingResponse: Any): Any? = when (kind) {
        3 -> PushGatewayDepositLimitService.extractJsonData(incomingResponse)
        7 -> (incomingResponse as AvailableLeaderBoardsModel).result
        else -> {
            val response = incomingResponse as Response<*>
            // A status outside 200..299 throws BvApiException carrying the HTTP code before the
            // body is read; on success a null body is returned as null through the nullable cast.
            if (!response.isSuccessful) throw BvApiException(response.code())
            response.body() as StatusBaseModel?
        }
    }

    companion object {
        @JvmStatic
        fun createSurveyUiColors(
            text: String,
            background: String,
            @Suppress("UNUSED_PARAMETER") mask: Int,
            @Suppress("UNUSED_PARAMETER") marker: DefaultConstructorMarker?
        ): SurveyUiColors {
            // The two colour strings form a SurveyCustomization that is converted to
            // SurveyUiColors; mask and marker play no part.
            return SurveyCustomization(text, background).toSurveyUiColors()
        }

        @JvmStatic
        fun squareAndAdd(ea: ECFieldElement, x: ECFieldElement, xSquared: ECFieldElement): ECFieldElement {
            // Computes ea² + x + xSquared in the elements' field; e.g. in the prime field of order
            // 7 with ea=3, x=2 and xSquared=4, the sum 9+2+4=15 reduces to 1.
            return ea.square().add(x).add(xSquared)
        }

        @JvmStatic
        fun appendFour(builder: StringBuilder, a: String, b: String, c: String, d: String) {
            // The four strings are appended in order and nothing is returned, so the caller reads
            // the text from its own builder.
            builder.append(a)
            builder.append(b)
            builder.append(c)
            builder.append(d)
        }

        @JvmStatic
        fun makeUnmodifiable(map: HashMap<Any?, Any?>) {
            @Suppress("UNCHECKED_CAST")
            Collections.unmodifiableMap(HashMap<Any?, Any?>(map))
        }
    }
}
