/*
 * Bundles several small adapters in one class. The integer kind, fixed at construction, decides
 * what apply does. For kind 2, apply turns a Throwable into an Observable of two
 * GetComponentsUseCaseResult values; for any other kind, it checks a StatusBaseModel and passes it
 * through. The other overrides either forward to a single library call or only cast their
 * argument. The companion holds unrelated static helpers for integer sums, string building,
 * lower-casing, composer calls and registering a BouncyCastle key-info converter.
 */
package app.codec

import androidx.compose.foundation.MarqueeSpacing
import androidx.compose.runtime.Composer
import app.platform.PlayerHolder
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.StatusBaseModel
import com.evdavio.feature.casino.domain.models.result.GetComponentsUseCaseResult
import com.google.firebase.datatransport.TransportRegistrar
import io.intercom.android.sdk.state.State
import io.intercom.android.sdk.store.Store
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import composables.ComposableLambda
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.bouncycastle.pqc.jcajce.provider.sphincsplus.SPHINCSPlusKeyFactorySpi
import io.reactivex.Observable
import components.ObservableSource
import components.Transport
import listeners.Listeners.BetslipMapper
import functions.Completable

/**
 * Only apply reads kind: kind 2 expects a Throwable and every other value expects a
 * StatusBaseModel, so a mismatched argument ends in ClassCastException.
 */
class MultiFunction(@JvmField val kind: Int) :
    ObservableSource<Any>, Completable, MarqueeSpacing, BetslipMapper, Store.Selector {

    /**
     * Both secondary constructors ignore their arguments; this one yields kind 5 and the next
     * yields kind 6, so both take the StatusBaseModel branch of apply.
     */
    constructor(visitorKey: PlayerHolder.VisitorKey, @Suppress("UNUSED_PARAMETER") ignored: Float) : this(5)

    constructor(
        visitorKey: PlayerHolder.VisitorKey,
        @Suppress("UNUSED_PARAMETER") ignoredInt: Int,
        @Suppress("UNUSED_PARAMETER") ignoredLong1: Long,
        @Suppress("UNUSED_PARAMETER") ignoredLong2: Long
    ) : this(6)

    override fun apply(t: Any): Any = when (kind) {
        // kind 2: a failed sync emits "finished" followed by the error
        2 -> {
            val e = t as Throwable
            @Suppress("RemoveExplicitTypeArguments")
            Observable.just<GetComponentsUseCaseResult>(
                GetComponentsUseCaseResult.SyncingWithRemoteFinished,
                GetComponentsUseCaseResult.SyncingWithRemoteError(e)
            )
        }
        else -> {
            val model = t as StatusBaseModel
            // A null status counts as success, so only a present, non-successful status throws
            // BvApiException built from that status; a model with status == null comes back
            // unchanged.
            if (model.status != null && !model.status.isSuccess) {
                throw BvApiException(model.status)
            }
            model
        }
    }

    override fun invoke(t: Any) {
        t as PlayerHolder
    }

    override fun checkIntegrity(listener: Transport): Any? {
        return TransportRegistrar.c(listener)
    }

    override fun transform(action: Any): Any {
        val state = action as State
        return state.programmaticCarouselState()
    }

    companion object {
        @JvmStatic
        fun sumOfFour(a: Int, b: Int, c: Int, d: Int): Int {
            // This is plain Int addition, so an overflowing total wraps, e.g.
            // sumOfFour(Int.MAX_VALUE, 1, 0, 0) returns Int.MIN_VALUE.
            return a + b + c + d
        }

        @JvmStatic
        fun newUnmodifiableResult(code: Int, map: HashMap<Any?, Any?>): FieldValueFactory {
            @Suppress("UNCHECKED_CAST")
            Collections.unmodifiableMap(HashMap<Any?, Any?>(map))
            // The returned FieldValueFactory is built from code alone.
            return FieldValueFactory(code)
        }

        @JvmStatic
        fun concatFour(builder: StringBuilder, a: String, b: String, c: String, d: String): String {
            // The builder is appended to, not cleared, so any text it already held leads the
            // returned string, and the caller's builder keeps all four pieces afterwards.
            builder.append(a)
            builder.append(b)
            builder.append(c)
            builder.append(d)
            return builder.toString()
        }

        @JvmStatic
        fun toLowerCaseLocale(@Suppress("UNUSED_PARAMETER") first: Locale, @Suppress("UNUSED_PARAMETER") second: String,
                third: String, locale: Locale, @Suppress("UNUSED_PARAMETER") value: String): String {
            // Only third and locale affect the result, and the locale's own rules apply: under a
            // Turkish locale "TITLE" becomes "tıtle" with a dotless i.
            return third.lowercase(locale)
        }

        @JvmStatic
        fun invokeAndSetFlag(changed: Int, lambda: ComposableLambda, composer: androidx.compose.runtime.a_2, flag: Boolean) {
            // The lambda runs with composer and changed first; flag reaches composer.U only after
            // it returns.
            lambda.invoke(composer, changed)
            composer.U(flag)
        }

        @JvmStatic
        fun composeGroup(key: Int, composer: Composer, slot: Int, block: Function2<*, *, *>) {
            composer.n(key)
            composer.j(slot, block)
        }

        @JvmStatic
        fun registerSphincsPlusKeyInfo(provider: BouncyCastleProvider, oid: ASN1ObjectIdentifier) {
            // Each call installs a new SPHINCSPlusKeyFactorySpi as the key-info converter for oid
            // on this provider.
            provider.addKeyInfoConverter(oid, SPHINCSPlusKeyFactorySpi())
        }
    }
}
