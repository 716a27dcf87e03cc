/*
 * Implements the Consumer2 callback for PlayerHolder listeners. It also bundles static helpers
 * that append to a StringBuilder and return all of its text, or add an ASN.1 octet string to one
 * vector while wrapping another vector as a DER sequence.
 */
package channel

import auth.Consumer2
import bindings.ViewBindings
import com.urbanairship.json.JsonException
import java.io.IOException
import java.util.Date
import java.util.LinkedHashMap
import kotlin.reflect.KClass
import org.bouncycastle.asn1.ASN1EncodableVector
import org.bouncycastle.asn1.ASN1OctetString
import org.bouncycastle.asn1.DERSequence
import app.platform.PlayerHolder

/**
 * Serves several unrelated callbacks; [kind] picks the behaviour where an interface is shared.
 */
class MixedAdapter(@JvmField val kind: Int) :
  Consumer2 {

  /**
   * Every argument is ignored; this constructor only sets kind to 3.
   */
  constructor(visitorKey: PlayerHolder.VisitorKey?, name: String?, skipAckReceipts: Long, maxSize: Long) : this(3)

  override fun invoke(listener: Any?) {
    // Only checks the type: a null or non-PlayerHolder listener throws, otherwise nothing happens.
    listener as PlayerHolder
  }

  companion object {
    @JvmStatic
    fun appendMessage(e: IOException, builder: StringBuilder): String {
      // A null message is appended as the text "null".
      builder.append(e.message)
      return builder.toString()
    }

    @JvmStatic
    fun appendClassName(type: Class<*>, builder: StringBuilder, suffix: String?): String {
      builder.append(type.name)
      builder.append(suffix)
      return builder.toString()
    }

    @JvmStatic
    fun newBuilder(text: String?): StringBuilder {
      return StringBuilder().append(text)
    }

    @JvmStatic
    fun addOctetStringAndSequence(vector: ASN1EncodableVector, string: ASN1OctetString, sequenceVector: ASN1EncodableVector): DERSequence {
      // The returned sequence holds the octet string only when vector and sequenceVector are the
      // same object.
      vector.add(string)
      return DERSequence(sequenceVector)
    }
  }
}
