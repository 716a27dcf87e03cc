package app.pelladex.ui

import android.graphics.Bitmap
import android.graphics.Movie
import android.os.Parcelable
import android.widget.ImageView
import androidx.compose.runtime.MutableState
import app.clicks.ObbeVikDialogFragment
import app.configmodules.ConfigModule
import app.content.model.EvveTecType
import app.defaults.DefaultsModule
import app.featurecomponent.FeatureComponentImpl
import app.featureinjection.FeatureInjector
import app.featuremodules.FeatureModule
import app.fulllist.FullListState
import app.supportcomponent.SupportComponentHolder
import app.supportcomponent.SupportComponentImpl
import app.supportinjection.SupportInjector
import app.supportmodules.DataModule
import app.supportmodules.DomainModule
import coil.decode.DecodeResult
import coil.decode.FrameDelayRewritingSource
import coil.decode.GifDecoder
import coil.drawable.MovieDrawable
import coil.transform.AnimatedTransformation
import com.evdavio.feature.account.ui.presentation.views.fragments.EvtaVioSportsFragment
import com.evdavio.feature.cashier.ui.views.dialogs.CashierMenuDialog
import com.evdavio.feature.casino.ui.mvi.search.CasinoSearchFragment
import com.evdavio.feature.casino.ui.mvi.search.CasinoSearchIntent
import com.evdavio.feature.obrevo.ui.activities.EvveTecActivity
import com.evdavio.feature.obrevo.ui.views.fragments.DepositLimitsFragment
import com.evdavio.feature.sow.ui.SowEvent
import com.evdavio.feature.sow.ui.SowViewModel
import com.evdavio.feature.velderio.ui.views.custom.inplay.eventlevel.EventLevelHeader
import com.evdavio.feature.velderio.ui.views.fragments.pelladex.PellaDexFullListDialogFragment
import okio.buffer

// Shared provider bodies; variant selects which one runs on target
class ProviderSwitch(@JvmField val target: Any, @JvmField val variant: Int) : () -> Any? {
    /**
     * Each variant casts target to its own type, so a target of another type throws
     * ClassCastException. Every variant above 10 runs the else branch.
     */
    override fun invoke(): Any? {
        return when (variant) {
            0 -> {
                val fragment = target as PellaDexFullListDialogFragment
                // Missing arguments or a missing key give an empty list rather than null.
                val options: Collection<Parcelable> =
                    fragment.arguments?.getParcelableArrayList<Parcelable>("ARG_OPTIONS") ?: emptyList()
                // -1 is used when the arguments or the key are absent.
                val preselected = fragment.arguments?.getInt("ARG_ITEM_PRESELECTED", -1) ?: -1
                FullListState(preselected, options)
            }
            1 -> (target as ObbeVikDialogFragment).viewModelFactory
            2 -> {
                val dependencies = (target as SupportInjector).dependencies
                val component = SupportComponentImpl(DataModule(), DomainModule(), ConfigModule(2), dependencies)
                SupportComponentHolder(component, DefaultsModule())
            }
            3 -> {
                val dependencies = (target as FeatureInjector).dependencies
                FeatureComponentImpl(FeatureModule(8), dependencies)
            }
            4 -> {
                val context = (target as DepositLimitsFragment).requireContext()
                EvveTecActivity.startWith(context, EvveTecType.DEPOSIT)
                // Branches that only have side effects return Unit, so every branch yields a
                // value.
                Unit
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                (target as MutableState<Boolean>).value = false
                Unit
            }
            6 -> {
                val decoder = target as GifDecoder
                // With enforceMinimumFrameDelay set, the stream passes through
                // FrameDelayRewritingSource before Movie reads it.
                val bufferedSource = if (decoder.enforceMinimumFrameDelay) {
                    FrameDelayRewritingSource(decoder.source.source()).buffer()
                } else {
                    decoder.source.source()
                }
                // use closes the source after decoding, even if decodeStream throws.
                val movie: Movie? = bufferedSource.use { Movie.decodeStream(it.inputStream()) }
                // An undecodable GIF, or one with zero width or height, fails with
                // IllegalStateException instead of giving an empty drawable.
                check(movie != null && movie.width() > 0 && movie.height() > 0) { "Failed to decode GIF." }

                val options = decoder.options
                // RGB_565 has no alpha, so it is chosen only for opaque movies when allowed. A
                // hardware bitmap cannot be drawn into, so HARDWARE becomes ARGB_8888.
                val config = if (movie.isOpaque && options.allowRgb565) {
                    Bitmap.Config.RGB_565
                } else if (options.config == Bitmap.Config.HARDWARE) {
                    Bitmap.Config.ARGB_8888
                } else {
                    options.config
                }
                val drawable = MovieDrawable(movie, config, options.scale)
                val parameters = options.parameters
                // -1 is passed when the parameters hold no repeat count.
                drawable.setRepeatCount(parameters.value<Int>("coil#repeat_count") ?: -1)

                val onStart = parameters.value<() -> Unit>("coil#animation_start_callback")
                val onEnd = parameters.value<() -> Unit>("coil#animation_end_callback")
                // The callback is registered if either callback is set, so one of the two may be
                // null.
                if (onStart != null || onEnd != null) {
                    drawable.registerAnimationCallback(p5.f_2(onStart, onEnd))
                }
                drawable.setAnimatedTransformation(
                    parameters.value<AnimatedTransformation>("coil#animated_transformation")
                )
                // The result is reported as not sampled.
                DecodeResult(drawable, false)
            }
            7 -> EvtaVioSportsFragment.initLazyValue(target as EvtaVioSportsFragment)
            8 -> {
                (target as SowViewModel).onEvent(SowEvent.AdditionalPage(true))
                Unit
            }
            9 -> {
                val fragment = target as CasinoSearchFragment
                // Reload is only requested while connected. Offline, the call does nothing.
                if (fragment.connectionHelper.isConnected()) {
                    fragment.intents.onNext(CasinoSearchIntent.Reload)
                }
                Unit
            }
            10 -> (target as EventLevelHeader).findViewById<ImageView>(2131428485)
            else -> (target as CashierMenuDialog).vmFactory
        }
    }
}
