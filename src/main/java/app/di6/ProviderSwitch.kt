/*
 * Dispatches on an integer kind over an untyped target, covering component construction, a
 * view-holder update, resource and view lookups, view-model retrieval, image decoding and a header
 * parse. invoke picks the branch by kind, casts target to that branch's type and returns what the
 * branch yields, with Unit for pure side effects. Any kind outside 0 to 8 falls through to the
 * EventLevelHeader branch, so an unexpected kind fails there with a cast error unless the target
 * happens to be that header.
 */
package app.di6

import app.modules.AppModule

import jalvedor.di.JalvedorComponentImpl

import app.jalvedor.di.JalvedorFeatureBindings

import app.sports.rows.CountdownViewHolder

import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import coil.decode.BitmapFactoryDecoder
import kotlinx.coroutines.runBlocking

import com.evdavio.feature.account.ui.presentation.views.fragments.EvtaVioSportsFragment
import com.evdavio.feature.cashier.ui.views.fragments.CashierScreenFragment
import com.evdavio.feature.velderio.R
import com.evdavio.feature.velderio.ui.views.custom.inplay.eventlevel.EventLevelHeader
import com.evdavio.feature.velderio.ui.views.recyclerview.holders.widgets.SyreVikCardViewHolder
import com.evdavio.rdl.RDLPageFragment
import com.evdavio.rdl.RdlViewModel

import app.network3.CacheEntry

import app.di.providers.MiscProvider

import app.util2.MiscUtils

import okhttp3.MediaType.Companion.toMediaTypeOrNull

import data.DataModule

import app.obrevo.di.StakeObbeVikInjector

import app.obrevo.di2.ProviderFactory
import wiringmodules.StakeObbeVikModule


class ProviderSwitch(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // BindingsModule registers kind 0 for StakeObbeVikInjector2; each invoke builds a new
        // injector with fresh module and factory objects.
        0 -> (target as BindingsModule).let { m ->
            val dependencies = m.dependentsComponent
            StakeObbeVikInjector(StakeObbeVikModule(), ProviderFactory(), dependencies)
        }
        1 -> (target as JalvedorFeatureBindings).let { m ->
            val dependencies = m.dependentsComponent
            JalvedorComponentImpl(AppModule(), DataModule(8), MiscProvider(6), MiscUtils(5), dependencies)
        }
        2 -> (target as CountdownViewHolder).let { m ->
            m.updateCountdown()
            Unit
        }
        // Reads the big highlighter height in pixels; toInt truncates toward zero, so 47.6 becomes
        // 47.
        3 -> (target as SyreVikCardViewHolder).let { m ->
            m.getContext().resources.getDimension(R.dimen.lucky_dip_highlighter_height_big).toInt()
        }
        4 -> (target as RDLPageFragment).let { m ->
            val factory = m.viewModelFactory
            // Scopes the view model to the hosting activity, so fragments of that activity asking
            // for RdlViewModel share one instance. requireActivity throws if the fragment is not
            // attached.
            ViewModelProvider(m.requireActivity(), factory).get(RdlViewModel::class.java)
        }
        // runBlocking blocks the calling thread until the suspending decode completes, then
        // returns its result.
        5 -> (target as BitmapFactoryDecoder).let { m ->
            // Coil's decode: bounds pass, EXIF flip/rotation, sampling to the requested size and
            // density, then a BitmapDrawable with whether it was sampled.
            runBlocking { m.decode() }
        }
        6 -> (target as EvtaVioSportsFragment).let { m ->
            EvtaVioSportsFragment.initViewsPredicate(m)
        }
        7 -> (target as CashierScreenFragment).let { m ->
            m.viewModelFactory
        }
        // Returns null when the Content-Type header is absent or cannot be parsed as a media type.
        8 -> (target as CacheEntry).let { m ->
            m.headers.get("Content-Type")?.toMediaTypeOrNull()
        }
        else -> (target as EventLevelHeader).let { m ->
            m.findViewById<TextView>(R.id.heroImage)
        }
    }
}
