/*
 * Bundles several unrelated interface implementations in one class, but only apply and invoke
 * branch on kind; the other overrides behave the same for every kind. parse turns a serialized
 * ChaCha20-Poly1305 key into an Action by checking the type URL, the version and the output prefix
 * type, then handing the copied key bytes to ChaChaKeys.create. The companion functions are
 * static, keep no shared state, and can be called in any order.
 */
package app.helpers

import access.SecretAccess
import aead.ChaChaKeys
import aead.ChaChaSettings
import analytics.AnalyticsCallback
import android.os.Parcel
import app.location.FilterSheet
import callbacks.Completable
import com.evdavio.apiclient.data.models.widget.ListComponentsIdsModel
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.crypto.tink.shaded.protobuf.n_2
import com.jallelor.sdk.vision.for_
import com.jallelor.sdk.vision.goto_
import com.urbanairship.UAirship
import crypto.Action
import extraction.ContainerParser
import extraction.ParserFactory
import formats.StreamParser
import inject.InstanceSource
import keys.KeyParsers
import keys.SerializedKey
import kotlin.jvm.internal.L_2
import kotlin.jvm.internal.v_2
import mapping.Listeners
import numeric.DoubleMapping
import proto.ChaChaKeyData
import proto.PrefixType
import reflect.PropertyRef
import results.ResultHolder
import supply.ValueSource
import java.security.GeneralSecurityException

// Один класс на несколько реализаций интерфейсов; ветка выбирается по [kind].
class MultiFunctionAdapter(val kind: Int) : KeyParsers.Parser, InstanceSource,
    ParserFactory, Listeners.JalvedorMapper, DoubleMapping, goto_.do_, ValueSource, Completable {

    /**
     * The snapshot and value arguments are dropped; only kind is stored.
     */
    constructor(snapshot: AnalyticsCallback.Snapshot, value: Any?, kind: Int) : this(kind)

    /**
     * Returns its input unchanged, so map(2.5) is 2.5.
     */
    override fun map(value: Double): Double {
        return value
    }

    override fun evaluateOperator(left: Double, symbol: Char, right: Double): Double {
        return for_.a(left, symbol, right)
    }

    override fun createParsers(): Array<ContainerParser> {
        return arrayOf<ContainerParser>(StreamParser())
    }

    override fun apply(factory: Any): Any? {
        return when (kind) {
            // Kind 11 unwraps ResultHolder.value; any other kind casts to ListComponentsIdsModel,
            // so an argument of the other type throws ClassCastException.
            11 -> (factory as ResultHolder).value
            else -> (factory as ListComponentsIdsModel).result
        }
    }

    override fun get(): Any? {
        return UAirship.g().q
    }

    // Разбирает сериализованные параметры ключа ChaCha20-Poly1305.
    @Throws(GeneralSecurityException::class)
    override fun parse(serialization: SerializedKey): Action {
        val access = SecretAccess.INSTANCE
        // A wrong type URL throws IllegalArgumentException rather than the declared
        // GeneralSecurityException, so callers that catch only the latter will not intercept it.
        if (serialization.typeUrl != "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key") {
            throw IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters")
        }
        try {
            val keyData: ChaChaKeyData = ChaChaKeyData.parseFrom(serialization.value, n_2.a())
            // Only version 0 is accepted; any other version is rejected before the prefix type is
            // read.
            if (keyData.getVersion() != 0) {
                throw GeneralSecurityException("Only version 0 keys are accepted")
            }
            val prefixType: PrefixType = serialization.outputPrefixType
            // Maps on the enum ordinal: ordinals 2 and 4 both yield CRUNCHY, and ordinal 0 or
            // anything above 4 throws, while the message shows getNumber() and not the ordinal.
            val mode: ChaChaSettings.Mode = when (prefixType.ordinal) {
                1 -> ChaChaSettings.Mode.TINK
                2 -> ChaChaSettings.Mode.CRUNCHY
                3 -> ChaChaSettings.Mode.NO_PREFIX
                4 -> ChaChaSettings.Mode.CRUNCHY
                else -> throw GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber())
            }
            // The key bytes pass through FilterSheet.copyOf with the SecretAccess token, and
            // idRequirement is forwarded unchanged.
            return ChaChaKeys.create(mode, FilterSheet.copyOf(keyData.getKeyValue().G(), access), serialization.idRequirement)
        } catch (e: InvalidProtocolBufferException) {
            // The protobuf exception is replaced by a GeneralSecurityException without keeping it
            // as the cause.
            throw GeneralSecurityException("Parsing ChaCha20Poly1305Key failed")
        }
    }

    override fun invoke(p1: Any) {
        when (kind) {
            // Both branches only cast, so the one visible effect is a ClassCastException when p1
            // is not an AnalyticsCallback.
            4 -> p1 as AnalyticsCallback
            else -> p1 as AnalyticsCallback
        }
    }

    companion object {
        @JvmStatic
        fun sumMod(first: Int, second: Int, third: Int, divisor: Int): Int {
            // Kotlin % keeps the sign of the dividend: (-5 + 1 + 0) % 3 is -1, and a divisor of 0
            // throws ArithmeticException.
            return (first + second + third) % divisor
        }

        @JvmStatic
        fun createReference(owner: Class<*>, name: String, signature: String, flags: Int, factory: L_2): PropertyRef {
            return factory.e(v_2(owner, name, signature, flags))
        }

        @JvmStatic
        fun appendException(e: Exception, builder: StringBuilder): String {
            builder.append(e.toString())
            return builder.toString()
        }

        @JvmStatic
        fun writeListHeader(parcel: Parcel, value: Int, list: List<*>): Iterator<*> {
            // Writes value first and the size second, then returns the iterator so the caller
            // writes the elements after this header, and a reader must consume them in the same
            // order.
            parcel.writeInt(value)
            parcel.writeInt(list.size)
            return list.iterator()
        }

        @JvmStatic
        fun appendClassName(type: Class<*>, builder: StringBuilder, suffix: String) {
            builder.append(type.name)
            builder.append(suffix)
        }

        @JvmStatic
        fun scaleOffset(first: Int, second: Int, factor: Int, offset: Int): Int {
            // Subtracts before scaling: (7 - 3) * 2 + 1 is 9.
            return (first - second) * factor + offset
        }
    }
}
