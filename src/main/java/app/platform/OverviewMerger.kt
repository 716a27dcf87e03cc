/*
 * Groups several callback interfaces in one class, and mode selects the single-argument behaviour.
 * The two-argument apply merges an overview result with a market suspension result into one
 * OverviewModel. In the default mode, the single-argument apply passes a model with a status
 * through or throws on a failed status.
 */
package app.platform

import android.hardware.camera2.TotalCaptureResult

import androidx.compose.runtime.Composer

import camera.CaptureControl

import com.evdavio.apiclient.data.models.inplay.overview.MarketsSuspensionResultModelWithStatus
import com.evdavio.apiclient.data.models.inplay.overview.OverviewModelWithStatus
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.StatusBaseModel
import com.evdavio.feature.velderio.domain.models.overview.OverviewModel

import events.ListenerRegistry

import functions.Mapper

import mapping.mapMarketSuspensionDescriptions
import mapping.toOverviewModel

import media.LoadInfo

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider

import reactive.BiFunction
import reactive.Function

class OverviewMerger(val mode: Int) :
    ListenerRegistry.Event<Any?>,
    BiFunction<Any?, Any?, Any?>,
    Mapper<Any?, Any?>,
    Function<Any?, Any?> {

    // The event context and load info are not kept
    constructor(eventContext: EventListener.EventContext, loadInfo: LoadInfo) : this(0)

    override fun apply(overviewResult: Any?, suspensionResult: Any?): Any? {
        overviewResult as OverviewModelWithStatus
        suspensionResult as MarketsSuspensionResultModelWithStatus
        // A missing overview result gives a default OverviewModel instead of null, so the merge
        // always returns a model.
        val overviewModel = overviewResult.result?.toOverviewModel() ?: OverviewModel()
        // Suspension descriptions are set only when a suspension result is present, and otherwise
        // the model keeps its starting value.
        suspensionResult.result?.let {
            overviewModel.suspensionDescriptions = it.sportSuspensionReasons.mapMarketSuspensionDescriptions()
        }
        return overviewModel
    }

    override fun invoke(listener: Any?) {
        listener as EventListener
    }

    override fun apply(input: Any?): Any? {
        when (mode) {
            4 -> {
                input as TotalCaptureResult?
                val level = CaptureControl.Config.level
                return false
            }

            else -> {
                val model = input as StatusBaseModel
                // A model with no status is returned unchanged, the same as one whose status
                // reports success.
                val status = model.status
                // A model carrying a failed status is turned into an error
                if (status != null && !status.isSuccess()) {
                    throw BvApiException(status)
                }
                return model
            }
        }
    }

    companion object {

        @JvmStatic
        fun rememberedInGroup(composer: Composer, key: Int): Any? {
            composer.E()
            composer.K(key)
            return composer.v()
        }

        @JvmStatic
        fun registerAlgorithm(
            suffix: String,
            algorithm: String,
            nextPrefix: String,
            builder: StringBuilder,
            provider: ConfigurableProvider
        ): StringBuilder {
            // Each call finishes the current name with suffix and registers it under algorithm,
            // then returns a fresh builder holding nextPrefix for the next entry. For example, a
            // builder holding "A" with suffix "B" registers "AB" and returns a builder holding
            // only nextPrefix.
            builder.append(suffix)
            provider.addAlgorithm(algorithm, builder.toString())
            return StringBuilder().append(nextPrefix)
        }
    }

}
