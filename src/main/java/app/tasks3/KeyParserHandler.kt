/*
 * Parses serialized AES-EAX or AES-CMAC key protos into key objects and also serves as a bitmap
 * decoder, a translations merger, an extractor factory and an event sink that does nothing. The
 * constructor number in kind picks the key format. The value 1 selects EAX, and every other value
 * selects CMAC. The secondary constructors set kind to 3 and 2, so both of them parse CMAC and
 * ignore their arguments. Each parse checks the type URL, the proto version and the sizes before
 * it builds the parameters and then the key.
 */
package app.tasks3

import android.graphics.Bitmap
import androidx.media3.common.ParserException
import androidx.media3.exoplayer.image.ImageDecoderException
import access.SecretAccess
import app.cmac.CmacKey
import app.cmac.CmacParameters
import app.cmac.CmacVariants
import app.eax.EaxKey
import app.eax.EaxParameters
import androidx.media3.common.util.ListenerSet
import app.formats.FormatExtractor
import app.functions.PairFunction
import androidx.media3.datasource.BitmapUtil
import crypto.Action
import media.LoadData
import media.LoadInfo
import app.location.FilterSheet
import androidx.media3.extractor.ExtractorsFactory as ExtractorFactory
import androidx.media3.extractor.Extractor as MediaExtractor
import app.platform.PlayerHolder
import com.google.crypto.tink.proto.AesCmacKey as CmacKeyProto
import com.google.crypto.tink.proto.AesEaxKey as EaxKeyProto
import proto.PrefixType as KeyPrefixType
import app.responsibility.RealityCheckCard
import keys.KeyParsers
import keys.SerializedKey
import com.evdavio.apiclient.data.models.account.sgp.PortalTranslationsStatus
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException

class KeyParserHandler(taskId: Int) : KeyParsers.Parser, ListenerSet.Event<Any>, ExtractorFactory,
    PairFunction {

    /**
     * Ignores all three arguments and fixes kind at 3, so this instance follows the CMAC path in
     * parse.
     */
    constructor(eventInfo: PlayerHolder.VisitorKey?, loadInfo: LoadInfo?, loadData: LoadData?) : this(3)

    /**
     * Ignores both arguments and fixes kind at 2, which also leads to the CMAC path.
     */
    constructor(eventInfo: PlayerHolder.VisitorKey?, flag: Boolean) : this(2)

    val kind = taskId

    @Throws(ImageDecoderException::class)
    fun decodeBitmap(length: Int, data: ByteArray): Bitmap {
        return try {
            BitmapUtil.decode(data, length, null)
        } catch (e: ParserException) {
            throw ImageDecoderException(
                "Could not decode image data with BitmapFactory. (data.length = "
                        + data.size
                        + ", input length = "
                        + length
                        + ")",
                e
            )
        } catch (e: IOException) {
            throw ImageDecoderException(e)
        }
    }

    /**
     * Copies the status result into the card's translations, changing the card in place, and
     * returns that same card. Both arguments must be of these exact types, or the cast fails.
     */
    override fun apply(t1: Any?, t2: Any?): Any? {
        val card = t1 as RealityCheckCard
        val status = t2 as PortalTranslationsStatus
        card.translations = status.result
        return card
    }

    @Throws(GeneralSecurityException::class)
    override fun parse(serialization: SerializedKey): Action {
        return when (kind) {
            1 -> {
                val access = SecretAccess.INSTANCE

                // A mismatched type URL throws IllegalArgumentException outside the try block, so
                // it is not turned into a GeneralSecurityException.
                if (serialization.typeUrl != "type.googleapis.com/google.crypto.tink.AesEaxKey") {
                    throw IllegalArgumentException("Wrong type URL in call to AesEaxParameters.parseParameters")
                } else {
                    try {
                        val aesEaxKeyFormat: EaxKeyProto =
                            EaxKeyProto.parseFrom(serialization.value, ExtensionRegistryLite.getEmptyRegistry())
                        // Only version 0 is accepted, and any other version is rejected before the
                        // sizes are read.
                        if (aesEaxKeyFormat.getVersion() != 0) {
                            throw GeneralSecurityException("Only version 0 keys are accepted")
                        } else {
                            var outputPrefixType = EaxParameters.Variant.NO_PREFIX
                            val keySize: Int = aesEaxKeyFormat.getKeyValue().size()
                            // The key size is the byte length of the stored key value. For
                            // example, a 20-byte value is rejected here with
                            // InvalidAlgorithmParameterException.
                            if (keySize != 16 && keySize != 24 && keySize != 32) {
                                throw InvalidAlgorithmParameterException(
                                    String.format(
                                        "Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                                        Integer.valueOf(keySize)
                                    )
                                )
                            } else {
                                // The IV size comes from the proto params, and only 12 or 16 bytes
                                // are allowed. For example, 8 fails even when the key is valid.
                                val ivSize: Int = aesEaxKeyFormat.getParams().getIvSize()
                                if (ivSize != 12 && ivSize != 16) {
                                    throw GeneralSecurityException(
                                        String.format(
                                            "Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes",
                                            Integer.valueOf(ivSize)
                                        )
                                    )
                                } else {
                                    // The tag size is always 16 for EAX and is not read from the
                                    // proto.
                                    val tagSize = 16
                                    val prefixType: KeyPrefixType = serialization.outputPrefixType
                                    // Maps the prefix enum by its ordinal. Ordinal 1 gives
                                    // PREFIXED, 2 and 4 give LEGACY_PREFIXED, and 3 keeps
                                    // NO_PREFIX. Ordinal 0 and anything above 4 throw, and the
                                    // message reports the enum's number, not its ordinal.
                                    when (prefixType.ordinal) {
                                        1 -> {
                                            outputPrefixType = EaxParameters.Variant.PREFIXED
                                        }
                                        2, 4 -> {
                                            outputPrefixType = EaxParameters.Variant.LEGACY_PREFIXED
                                        }
                                        3 -> {
                                            // Keeps the unprefixed variant.
                                        }
                                        else -> {
                                            throw GeneralSecurityException(
                                                "Unable to parse OutputPrefixType: " + prefixType.getNumber()
                                            )
                                        }
                                    }
                                    // For example, a 32-byte key with a 12-byte IV and ordinal 1
                                    // gives EaxParameters(32, 12, 16, PREFIXED).
                                    val parameters = EaxParameters(
                                        keySize,
                                        ivSize,
                                        tagSize,
                                        outputPrefixType
                                    )
                                    val keyBuilder: EaxKey.Builder =
                                        EaxKey.Builder()
                                    keyBuilder.keyBytes = null
                                    keyBuilder.idRequirement = null
                                    keyBuilder.parameters = parameters
                                    // The key bytes are taken from the proto's key value together
                                    // with the shared SecretAccess instance. The parameters are
                                    // set before this and the id requirement after it, and build
                                    // runs last.
                                    keyBuilder.keyBytes =
                                        (FilterSheet.copyOf(
                                            aesEaxKeyFormat.getKeyValue().toByteArray(),
                                            access
                                        ))
                                    // The id requirement comes from the serialization itself, not
                                    // from the proto payload.
                                    keyBuilder.idRequirement = serialization.idRequirement
                                    keyBuilder.build()
                                }
                            }
                        }
                    } catch (e: InvalidProtocolBufferException) {
                        throw GeneralSecurityException("Parsing AesEaxcKey failed")
                    }
                }
            }
            else -> {
                // The CMAC path follows the same order as EAX: type URL, proto parse, version
                // check, parameters and then key.
                val access = SecretAccess.INSTANCE

                if (serialization.typeUrl != "type.googleapis.com/google.crypto.tink.AesCmacKey") {
                    throw IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters")
                } else {
                    try {
                        val aesCmacKeyFormat =
                            CmacKeyProto.parseFrom(serialization.value, ExtensionRegistryLite.getEmptyRegistry())
                        if (aesCmacKeyFormat.getVersion() != 0) {
                            throw GeneralSecurityException("Only version 0 keys are accepted")
                        } else {
                            val parametersBuilder = CmacParameters.Builder()
                            parametersBuilder.keySize = null
                            parametersBuilder.tagSize = null
                            parametersBuilder.variant = CmacParameters.Variant.DEFAULT
                            // Unlike the EAX path, the key size is not checked here. It is passed
                            // straight to the parameters builder, and any IllegalArgumentException
                            // it or build raises becomes a GeneralSecurityException below.
                            parametersBuilder.setKeySize((aesCmacKeyFormat.getKeyValue().size()))
                            val tagSize: Int = aesCmacKeyFormat.getParams().getTagSize()
                            // Tag sizes from 10 to 16 inclusive pass. For example, 9 or 17 throws,
                            // while 10 and 16 are accepted.
                            if (tagSize < 10 || 16 < tagSize) {
                                throw GeneralSecurityException("Invalid tag size for AesCmacParameters: " + tagSize)
                            }

                            parametersBuilder.tagSize = tagSize
                            // The prefix type goes through CmacVariants instead of the ordinal
                            // switch used for EAX.
                            parametersBuilder.variant = (CmacVariants.fromPrefixType(serialization.outputPrefixType))
                            val parameters = parametersBuilder.build()
                            val keyBuilder: CmacKey.Builder =
                                CmacKey.Builder()
                            keyBuilder.keyBytes = null
                            keyBuilder.idRequirement = null
                            keyBuilder.parameters = parameters
                            keyBuilder.keyBytes = FilterSheet.copyOf(
                                aesCmacKeyFormat.getKeyValue().toByteArray(),
                                access
                            )
                            keyBuilder.idRequirement = serialization.idRequirement
                            keyBuilder.build()
                        }
                    } catch (e: InvalidProtocolBufferException) {
                        // A malformed proto payload is reported as a GeneralSecurityException with
                        // a fixed message.
                        throw GeneralSecurityException("Parsing AesCmacKey failed")
                    } catch (e: IllegalArgumentException) {
                        // Catches IllegalArgumentException raised inside the try, such as from the
                        // builders, but not the type URL check that comes before the try.
                        throw GeneralSecurityException("Parsing AesCmacKey failed")
                    }
                }
            }
        }
    }

    /**
     * Every call returns a new one-element array holding a new FormatExtractor.
     */
    override fun createExtractors(): Array<MediaExtractor> {
        return arrayOf<MediaExtractor>(FormatExtractor())
    }

    /**
     * Ignores every event it receives.
     */
    override fun invoke(t: Any) {
        // These events need no handling.
    }

    companion object {
        @JvmStatic
        fun prefixWithClassName(prefix: Any, suffix: String): String {
            return suffix + prefix.javaClass.getName()
        }

        @JvmStatic
        fun joinStrings(first: String, second: String?, third: String?): String {
            return StringBuilder(first).append(second).append(third).toString()
        }
    }
}
