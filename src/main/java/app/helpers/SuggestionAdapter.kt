/*
 * Combines several interface implementations in one class, with apply choosing its cast by kind.
 * parse reads serialized XChaCha20-Poly1305 key parameters with the same type URL, version and
 * prefix-type checks as the ChaCha20 parser and hands the copied key bytes to XChaChaKeys.create.
 * isIncluded decides text inclusion from two bounds rectangles. The static companion helpers build
 * Compose modifiers, update node fields through ComposeUpdater, intern ASN.1 object identifiers
 * and append values to strings.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.helpers

import access.SecretAccess
import aead.XChaChaKeys
import aead.XChaChaSettings
import analytics.AnalyticsCallback
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextInclusionStrategy
import app.location.FilterSheet
import auth.Consumer2
import callbacks.Completable
import com.evdavio.apiclient.data.models.account.authweb.PreLoginWebResponseModel
import com.evdavio.apiclient.data.models.sports.calrinex.filters.RaceCourseFiltersModel
import com.evdavio.apiclient.data.models.worldcup.SuggestedOucomesModel
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite
import composition.ComposeUpdater
import composition.CompositionScope
import crypto.Action
import keys.KeyParsers
import keys.SerializedKey
import mapping.Listeners
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import proto.PrefixType
import proto.XChaChaKeyData
import java.security.GeneralSecurityException

// Один класс на несколько реализаций интерфейсов; ветка выбирается по [kind].
class SuggestionAdapter(val kind: Int) : KeyParsers.Parser,
    Listeners.JalvedorMapper, Completable, Consumer2, TextInclusionStrategy {

    /**
     * The snapshot is ignored; this always builds kind 2.
     */
    constructor(snapshot: AnalyticsCallback.Snapshot) : this(2)

    /**
     * Ignores every argument and always returns null.
     */
    fun lookup(i: Int, value: LinkedHashMap<*, *>?, key: String?): Any? {
        return null
    }

    override fun apply(factory: Any): Any? {
        return when (kind) {
            // Kind 5 unwraps the race-course filters, kind 6 returns the argument cast as it is,
            // and any other kind unwraps SuggestedOucomesModel, so a mismatched argument throws
            // ClassCastException.
            5 -> (factory as RaceCourseFiltersModel).result
            6 -> factory as PreLoginWebResponseModel
            else -> (factory as SuggestedOucomesModel).result
        }
    }

    // Разбирает сериализованные параметры ключа XChaCha20-Poly1305.
    @Throws(GeneralSecurityException::class)
    override fun parse(serialization: SerializedKey): Action {
        val access = SecretAccess.INSTANCE
        // A wrong type URL throws IllegalArgumentException, which is outside the declared
        // GeneralSecurityException.
        if (serialization.typeUrl != "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key") {
            throw IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters")
        }
        try {
            // With the empty registry, no protobuf extensions are resolved while parsing.
            val keyData: XChaChaKeyData = XChaChaKeyData.parseFrom(serialization.value, ExtensionRegistryLite.getEmptyRegistry())
            if (keyData.getVersion() != 0) {
                throw GeneralSecurityException("Only version 0 keys are accepted")
            }
            val prefixType: PrefixType = serialization.outputPrefixType
            // Ordinals 2 and 4 both map to CRUNCHY; ordinal 0 or anything above 4 throws a message
            // quoting getNumber().
            val mode: XChaChaSettings.Mode = when (prefixType.ordinal) {
                1 -> XChaChaSettings.Mode.TINK
                2 -> XChaChaSettings.Mode.CRUNCHY
                3 -> XChaChaSettings.Mode.NO_PREFIX
                4 -> XChaChaSettings.Mode.CRUNCHY
                else -> throw GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber())
            }
            // toByteArray gives a fresh array, which FilterSheet.copyOf then copies with the
            // SecretAccess token.
            return XChaChaKeys.create(mode, FilterSheet.copyOf(keyData.getKeyValue().toByteArray(), access), serialization.idRequirement)
        } catch (e: InvalidProtocolBufferException) {
            throw GeneralSecurityException("Parsing XChaCha20Poly1305Key failed")
        }
    }

    override fun invoke(p1: Any) {
        // Only casts, so a non-AnalyticsCallback argument throws ClassCastException.
        p1 as AnalyticsCallback
    }

    override fun isIncluded(currentVisibleBounds: Rect, previouslyRecordedBounds: Rect): Boolean {
        // Only the centre point counts: a current rect (0,0,10,10) has centre (5,5), which lies in
        // (0,0,6,6), so it is included although most of it lies outside, and Rect.contains
        // excludes the right and bottom edges.
        return previouslyRecordedBounds.contains(currentVisibleBounds.center)
    }

    companion object {
        @JvmStatic
        fun alignHorizontally(alignment: Alignment.Horizontal, companion: Modifier.Companion): Modifier {
            // then appends the element after the receiver's chain, so on Modifier.Companion the
            // result holds just this element.
            return companion.then(HorizontalAlignElement(alignment))
        }

        @JvmStatic
        fun joinPair(first: Int, second: Int, prefix: String, separator: String): String {
            // joinPair(3, 4, "(", ",") yields "(3,4" with no closing suffix.
            return StringBuilder(prefix).append(first).append(separator).append(second).toString()
        }

        @JvmStatic
        fun appendBoxed(builder: StringBuilder, value: Boolean?, suffix: String): String {
            // A null Boolean is appended as the text "null".
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        @OptIn(ExperimentalComposeUiApi::class)
        fun applyNodeUpdates(
            companion: ComposeUiNode.Companion,
            composer: Composer,
            measurePolicy: MeasurePolicy,
            localsComposer: Composer,
            locals: CompositionScope,
        ): Function2<*, *, *> {
            // The measure policy and the resolved locals go to two separate composers before the
            // composite-key-hash setter is returned for the caller to apply.
            ComposeUpdater.set(composer, measurePolicy, companion.SetMeasurePolicy)
            ComposeUpdater.set(localsComposer, locals, companion.SetResolvedCompositionLocals)
            return companion.SetCompositeKeyHash
        }

        @JvmStatic
        fun oid(identifier: String): ASN1ObjectIdentifier {
            // intern returns a shared instance for an identifier already seen, and the constructor
            // throws IllegalArgumentException on a malformed string.
            return ASN1ObjectIdentifier(identifier).intern()
        }

        @JvmStatic
        fun appendFlags(builder: StringBuilder, first: Boolean, firstSuffix: String, second: Boolean, secondSuffix: String) {
            // Booleans are appended as "true" or "false", so (true, ";", false, ".") adds
            // "true;false.".
            builder.append(first)
            builder.append(firstSuffix)
            builder.append(second)
            builder.append(secondSuffix)
        }
    }
}
