/*
 * Gathers unrelated callback implementations in one class whose constructor-supplied type picks a
 * branch in apply and parseKey, while every other override ignores it. parseKey turns a Tink proto
 * key serialization into an AES-GCM key (type 3) or an HMAC key (any other type), after checking
 * the type URL, the version and the sizes and mapping the output prefix to a variant. apply
 * returns either a pricing response's result or a media period's track types. The other overrides
 * supply an sRGB decode curve, a stream publish step, a one-extractor factory and a response
 * parser, and the companion holds stateless string, Bundle and ASN.1 helpers.
 */
package app.callbacks

import com.google.crypto.tink.aead.AesGcmKey as AesGcmKeyData
import com.google.crypto.tink.aead.AesGcmParameters as AesGcmParams
import android.net.Uri
import android.os.Bundle
import colorspace.TransferFunction
import com.google.crypto.tink.SecretKeyAccess
import com.google.crypto.tink.internal.KeyParser as KeyParsers
import com.google.crypto.tink.internal.ProtoKeySerialization as SerializedKey
import com.google.crypto.tink.Key as ParsedKey
import com.evdavio.apiclient.data.models.inplay.eventlevel.network.ProgressivePricingResponse
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.urbanairship.json.JsonException
import androidx.media3.extractor.ExtractorsFactory as ExtractorProvider
import androidx.media3.extractor.Extractor as MediaExtractor
import app.formats.FormatExtractor
import network.ResponseParser
import shared.StatusCodes
import app.contactus.focus.FunctionDispatcher as IntentSplitter
import json.JsonElement as JsonNode
import com.google.common.base.Function as KeyParseStep
import com.google.crypto.tink.proto.AesGcmKey as AesGcmKeyProto
import com.google.crypto.tink.proto.HmacKey as HmacKeyProto
import media.ListenerRegistry
import com.google.crypto.tink.mac.HmacKey as HmacKeyData
import com.google.crypto.tink.mac.HmacParameters as HmacParams
import mac.HmacProtoConverters
import androidx.media3.common.Format as FormatInfo
import org.bouncycastle.asn1.ASN1OctetString
import org.bouncycastle.asn1.ASN1Sequence
import app.media.analytics.PlaybackListener
import selectors.PublishSelector as PublishAdapter
import reactive.EventStream
import reactive.StreamTransformer
import functions.Mapper
import com.google.crypto.tink.util.SecretBytes
import androidx.media3.exoplayer.source.TrackGroupArray as TrackGroupList
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException

/**
 * type is read only by apply (11 versus anything else) and parseKey (3 versus anything else), and
 * it never changes after construction.
 */
class BundleAndParsingHelper(@JvmField val type: Int) : KeyParsers.KeyParsingFunction<SerializedKey>, TransferFunction,
    ListenerRegistry.Notification, ResponseParser, Mapper, StreamTransformer, KeyParseStep<Any, Any?>, ExtractorProvider {

    /**
     * Both arguments are discarded and the result has type 5, so apply treats its input as a media
     * period and parseKey expects an HMAC key.
     */
    constructor(eventTime: PlaybackListener.EventInfo?, format: FormatInfo?) : this(5)

    override fun apply(o: Any): Any? {
        when (type) {
            11 -> {
                val response = o as ProgressivePricingResponse
                return response.result
            }
            else -> {
                val trackGroups: TrackGroupList = (o as androidx.media3.exoplayer.source.MediaPeriod).trackGroups
                // The track type of each group (IndexedFunction(12) over the groups), as an immutable list.
                return trackGroups.trackTypes
            }
        }
    }

    @Throws(GeneralSecurityException::class)
    override fun parseKey(serialized: SerializedKey, secretAccess: SecretKeyAccess?): ParsedKey {
        when (type) {
            3 -> {
                // Tink's requireAccess rejects a null access token with GeneralSecurityException,
                // so secret key bytes are read only when a token is given.
                val access = SecretKeyAccess.requireAccess(secretAccess)
                // This check sits outside the try, so a wrong URL surfaces as
                // IllegalArgumentException rather than GeneralSecurityException.
                if (serialized.typeUrl != "type.googleapis.com/google.crypto.tink.AesGcmKey") {
                    throw IllegalArgumentException("Wrong type URL in call to AesGcmParameters.parseParameters")
                }
                try {
                    val keyProto = AesGcmKeyProto.parseFrom(
                        serialized.value,
                        com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite.getEmptyRegistry()
                    )
                    if (keyProto.version != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }
                    var variant = AesGcmParams.Variant.NO_PREFIX
                    val size = keyProto.keyValue.size()
                    // The key size comes from the stored bytes: 32 bytes passes, while 20 bytes
                    // throws InvalidAlgorithmParameterException, a GeneralSecurityException
                    // subclass that the catch below leaves as it is.
                    if (size != 16 && size != 24 && size != 32) {
                        throw InvalidAlgorithmParameterException(
                            String.format(
                                "Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                                size
                            )
                        )
                    }
                    val outputPrefix = serialized.outputPrefixType
                    val ordinal = outputPrefix.ordinal
                    // Prefix ordinal 1 gives TINK, 2 and 4 give CRUNCHY, and 3 keeps NO_PREFIX;
                    // any other ordinal, 0 included, throws with the enum's number in the message.
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    throw GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefix.number)
                                }
                                variant = AesGcmParams.Variant.CRUNCHY
                            }
                        } else {
                            variant = AesGcmParams.Variant.CRUNCHY
                        }
                    } else {
                        variant = AesGcmParams.Variant.TINK
                    }
                    // The IV and tag sizes are fixed at 12 and 16 bytes; only the key size and the
                    // variant come from the serialization.
                    val params = AesGcmParams.builder().setKeySizeBytes(size).setIvSizeBytes(12).setTagSizeBytes(16).setVariant(variant).build()
                    val builder = AesGcmKeyData.builder()
                    builder.setKeyBytes(null)
                    builder.setIdRequirement(null)
                    builder.setParameters(params)
                    // The key bytes are copied into SecretBytes under the access token, and the ID
                    // requirement is taken from the serialization.
                    builder.setKeyBytes(SecretBytes.copyFrom(keyProto.keyValue.toByteArray(), access))
                    builder.setIdRequirement(serialized.idRequirementOrNull)
                    return builder.build()
                } catch (e: InvalidProtocolBufferException) {
                    // Malformed proto bytes become a GeneralSecurityException that does not carry
                    // the original exception as its cause.
                    throw GeneralSecurityException("Parsing AesGcmKey failed")
                }
            }
            else -> {
                val access = SecretKeyAccess.requireAccess(secretAccess)
                if (serialized.typeUrl != "type.googleapis.com/google.crypto.tink.HmacKey") {
                    throw IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey")
                }
                try {
                    val keyProto = HmacKeyProto.parseFrom(
                        serialized.value,
                        com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite.getEmptyRegistry()
                    )
                    if (keyProto.version != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }
                    val paramsBuilder = HmacParams.builder()
                    paramsBuilder.setVariant(HmacParams.Variant.NO_PREFIX)
                    // The key size is the length of the stored bytes, while the tag size and the
                    // hash come from the proto's params.
                    paramsBuilder.setKeySizeBytes(keyProto.keyValue.size())
                    paramsBuilder.setTagSizeBytes(keyProto.params.tagSize)
                    paramsBuilder.setHashType(HmacProtoConverters.toHashType(keyProto.params.hash))
                    // This replaces the NO_PREFIX set above, and the mapping from prefix to
                    // variant is left to HmacProtoConverters.
                    paramsBuilder.setVariant(HmacProtoConverters.toVariant(serialized.outputPrefixType))
                    val hmacParams = paramsBuilder.build()
                    val keyBuilder = HmacKeyData.builder()
                    keyBuilder.setKeyBytes(null)
                    keyBuilder.setIdRequirement(null)
                    keyBuilder.setParameters(hmacParams)
                    keyBuilder.setKeyBytes(SecretBytes.copyFrom(keyProto.keyValue.toByteArray(), access))
                    keyBuilder.setIdRequirement(serialized.idRequirementOrNull)
                    return keyBuilder.build()
                } catch (e: InvalidProtocolBufferException) {
                    throw GeneralSecurityException("Parsing HmacKey failed")
                } catch (e: IllegalArgumentException) {
                    throw GeneralSecurityException("Parsing HmacKey failed")
                }
            }
        }
    }

    override fun transform(intents: EventStream): EventStream {
        // A new splitter and a new publish adapter are built on every call, so each incoming
        // stream gets its own pair.
        val splitter = IntentSplitter(6)
        return intents.publish(PublishAdapter(splitter, 8))
    }

    override fun createExtractors(): Array<MediaExtractor> =
        arrayOf<MediaExtractor>(FormatExtractor())

    // sRGB decoding curve, applied to the magnitude and keeping the sign of the input.
    override fun transfer(x: Double): Double {
        // Worked example: 0.5 is above the 0.04045 threshold and maps to about 0.214 through the
        // power branch; -0.01 falls in the linear branch and gives 0.01 × 0.0774 ≈ 0.000774, and
        // copySign then restores the minus sign.
        val magnitude: Double = if (x < 0.0) -x else x
        return Math.copySign(
            if (magnitude >= 0.04045) Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
            else magnitude * 0.07739938080495357,
            x
        )
    }

    override fun invoke(message: Any) {
        message as PlaybackListener
    }

    companion object {

        @JvmStatic
        fun appendUri(t: Uri?, s: String): String {
            // The prefix s comes first and the Uri follows it; a null Uri appends the text null,
            // so s = "id=" yields "id=null".
            val sb = StringBuilder(s)
            sb.append(t)
            return sb.toString()
        }

        @JvmStatic
        fun appendList(builder: StringBuilder, list: List<*>?, s: String?): String {
            // Appends to the caller's builder, so the builder keeps the added text, and the return
            // value is the builder's whole content, earlier text included.
            builder.append(list)
            builder.append(s)
            return builder.toString()
        }

        @JvmStatic
        fun appendClassName(o: Any, s: String?, builder: StringBuilder): String {
            // The runtime class's binary name is used, so a nested class appears as Outer$Inner.
            builder.append(o.javaClass.name)
            builder.append(s)
            return builder.toString()
        }

        @JvmStatic
        fun appendTypeName(l: kotlin.jvm.internal.ClassReference.Companion, c: Class<*>, builder: StringBuilder): String {
            builder.append(l.getClassQualifiedName(c))
            return builder.toString()
        }

        @JvmStatic
        fun getOctetsAt(sequence: ASN1Sequence, i: Int): ByteArray =
            ASN1OctetString.getInstance(sequence.getObjectAt(i)).octets

        @JvmStatic
        fun createBundle(key: String?, value: String?): Bundle {
            val bundle = Bundle()
            bundle.putString(key, value)
            return bundle
        }
    }

    @Throws(JsonException::class)
    override fun parse(status: Int, headers: LinkedHashMap<*, *>?, serverResponse: String?): Any? {
        // Headers are ignored. A status that StatusCodes does not count as successful returns null
        // without reading the body; otherwise the channel_id field of the parsed JSON is returned
        // as text.
        return if (StatusCodes.isSuccessful(status)) {
            JsonNode.parse(serverResponse).asMap().field("channel_id").asText()
        } else null
    }

}
