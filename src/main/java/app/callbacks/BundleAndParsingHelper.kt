package app.callbacks

import aead.AesGcmKeyData
import aead.AesGcmParams
import android.net.Uri
import android.os.Bundle
import colorspace.TransferFunction
import com.evdavio.apiclient.data.models.inplay.eventlevel.network.ProgressivePricingResponse
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.urbanairship.json.JsonException
import extractors.ExtractorProvider
import extractors.MediaExtractor
import formats.FormatExtractor
import functions.IndexedFunction
import httpclient.ResponseParser
import httpstatus.StatusCodes
import intentprocessing.IntentSplitter
import jsonvalues.JsonNode
import keyparsing.KeyParseStep
import keyprotos.AesGcmKeyProto
import keyprotos.HmacKeyProto
import keys.ParsedKey
import keyserialization.KeyParsers
import keyserialization.SerializedKey
import listenerset.ListenerRegistry
import listtransforms.ListTransforms
import mac.HmacKeyData
import mac.HmacParams
import mac.HmacProtoConverters
import mediaformats.FormatInfo
import org.bouncycastle.asn1.ASN1OctetString
import org.bouncycastle.asn1.ASN1Sequence
import playback.PlaybackListener
import publishfunctions.PublishAdapter
import reactive.EventStream
import reactive.StreamTransformer
import rxfunctions.Mapper
import secretaccess.SecretAccess
import secrets.SecretBytes
import tracks.TrackGroupList
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException

/**
 * The type picks the branch: apply() handles 11 specially, and parseKey() treats 3 as AES-GCM and
 * everything else as HMAC.
 */
class BundleAndParsingHelper(@JvmField val type: Int) : KeyParsers.Parser, TransferFunction,
    ListenerRegistry.Event, ResponseParser, Mapper, StreamTransformer, KeyParseStep, ExtractorProvider {

    /**
     * Both arguments are ignored; instances made this way always have type 5.
     */
    constructor(eventTime: PlaybackListener.EventTime?, format: FormatInfo?) : this(5)

    override fun apply(o: Any?): Any? {
        when (type) {
            11 -> {
                val response = o as ProgressivePricingResponse
                return response.result
            }
            else -> {
                val trackGroups: TrackGroupList = (o as androidx.media3.exoplayer.source.g_2).n()
                val function = IndexedFunction(12)
                return com.google.common.collect.f_2.G(ListTransforms.transform(trackGroups.groups, function))
            }
        }
    }

    @Throws(GeneralSecurityException::class)
    override fun parseKey(serialized: SerializedKey): ParsedKey {
        when (type) {
            3 -> {
                val access = SecretAccess.instance
                // The type URL is checked outside the try, so a mismatch surfaces as
                // IllegalArgumentException, not GeneralSecurityException.
                if (serialized.typeUrl != "type.googleapis.com/google.crypto.tink.AesGcmKey") {
                    throw IllegalArgumentException("Wrong type URL in call to AesGcmParameters.parseParameters")
                }
                try {
                    val keyProto = AesGcmKeyProto.parseFrom(
                        serialized.value,
                        com.google.crypto.tink.shaded.protobuf.n_2.a()
                    )
                    if (keyProto.version != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }
                    var variant = AesGcmParams.Variant.NO_PREFIX
                    val size = keyProto.keyValue.size()
                    // Only AES-128, AES-192 and AES-256 key lengths are accepted, checked before
                    // the prefix type.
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
                    // Ordinal 1 maps to TINK, 2 and 4 to CRUNCHY, 3 keeps NO_PREFIX, and any other
                    // ordinal throws.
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
                    // The key size comes from the proto, while the 12-byte IV and 16-byte tag are
                    // fixed.
                    val params = AesGcmParams(size, 12, 16, variant)
                    val builder = AesGcmKeyData.Builder()
                    builder.keyBytes = null
                    builder.idRequirement = null
                    builder.params = params
                    // The key bytes are copied into SecretBytes under the shared access token.
                    builder.keyBytes = SecretBytes.copyFrom(keyProto.keyValue.G(), access)
                    builder.idRequirement = serialized.idRequirement
                    return builder.build()
                } catch (e: InvalidProtocolBufferException) {
                    throw GeneralSecurityException("Parsing AesGcmKey failed")
                }
            }
            else -> {
                val access = SecretAccess.instance
                if (serialized.typeUrl != "type.googleapis.com/google.crypto.tink.HmacKey") {
                    throw IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey")
                }
                try {
                    val keyProto = HmacKeyProto.parseFrom(
                        serialized.value,
                        com.google.crypto.tink.shaded.protobuf.n_2.a()
                    )
                    if (keyProto.version != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }
                    val paramsBuilder = HmacParams.Builder()
                    paramsBuilder.keySizeBytes = null
                    paramsBuilder.tagSizeBytes = null
                    paramsBuilder.hashType = null
                    paramsBuilder.variant = HmacParams.Variant.NO_PREFIX
                    paramsBuilder.keySizeBytes = keyProto.keyValue.size()
                    paramsBuilder.tagSizeBytes = keyProto.params.tagSize
                    paramsBuilder.hashType = HmacProtoConverters.toHashType(keyProto.params.hash)
                    // Failures from the converters or from build() are also reported as
                    // GeneralSecurityException by the catch below.
                    paramsBuilder.variant = HmacProtoConverters.toVariant(serialized.outputPrefixType)
                    val hmacParams = paramsBuilder.build()
                    val keyBuilder = HmacKeyData.Builder()
                    keyBuilder.keyBytes = null
                    keyBuilder.idRequirement = null
                    keyBuilder.params = hmacParams
                    keyBuilder.keyBytes = SecretBytes.copyFrom(keyProto.keyValue.G(), access)
                    keyBuilder.idRequirement = serialized.idRequirement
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
        val splitter = IntentSplitter(6)
        return intents.publish(PublishAdapter(splitter, 8))
    }

    override fun createExtractors(): Array<MediaExtractor> =
        arrayOf<MediaExtractor>(FormatExtractor())

    // sRGB decoding curve, applied to the magnitude and keeping the sign of the input.
    override fun transfer(x: Double): Double {
        // The curve is linear below 0.04045, e.g. 0.02 gives about 0.00155. Above that it is a
        // power curve, so -0.5 gives about -0.214.
        val magnitude: Double = if (x < 0.0) -x else x
        return Math.copySign(
            if (magnitude >= 0.04045) Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
            else magnitude * 0.07739938080495357,
            x
        )
    }

    override fun invoke(message: Any?) {
        // This only checks the type; anything other than a PlaybackListener throws
        // ClassCastException.
        message as PlaybackListener
    }

    companion object {

        @JvmStatic
        fun appendUri(t: Uri?, s: String): String {
            val sb = StringBuilder(s)
            // A null Uri is appended as the text "null".
            sb.append(t)
            return sb.toString()
        }

        @JvmStatic
        fun appendList(builder: StringBuilder, list: List<*>?, s: String?): String {
            // The list is appended as its toString(), and a null list appears as "null".
            builder.append(list)
            builder.append(s)
            return builder.toString()
        }

        @JvmStatic
        fun appendClassName(o: Any, s: String?, builder: StringBuilder): String {
            builder.append(o.javaClass.name)
            builder.append(s)
            return builder.toString()
        }

        @JvmStatic
        fun appendTypeName(l: kotlin.jvm.internal.L_2, c: Class<*>?, builder: StringBuilder): String {
            builder.append(l.b(c))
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
    override fun parseResponse(status: Int, headers: LinkedHashMap<*, *>, serverResponse: String?): Any? {
        // Any status that is not a success returns null without reading the body; a parse failure
        // throws JsonException.
        return if (StatusCodes.isSuccessful(status)) {
            JsonNode.parse(serverResponse).optMap().opt("channel_id").optString()
        } else null
    }

}
