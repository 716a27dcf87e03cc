/*
 * Acts as a Compose visual transformation that leaves text and offsets unchanged. It is also a
 * function that copies the card list from PortalSupportCards onto a SupportResult, and a
 * listener-set event that only type-checks a PlayerHolder. The constructors taking a VisitorKey
 * discard their arguments and fix kind to 6 or 7. Static helpers cover kind classification,
 * integer scaling, byte-buffer peeking, null-checked Bundle reads, string building and ASN.1
 * sequence assembly.
 */
package channel

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.evdavio.apiclient.data.models.account.sgp.PortalSupportCard
import com.evdavio.apiclient.data.models.account.sgp.PortalSupportCards
import functions.ActionRunnable
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.jvm.internal.Intrinsics
import mapping.Listeners
import androidx.media3.common.util.ListenerSet
import media.LoadInfo
import org.bouncycastle.asn1.ASN1EncodableVector
import org.bouncycastle.asn1.DEROctetString
import org.bouncycastle.asn1.DERSequence
import app.platform.PlayerHolder
import relay.ActionRelay
import app.responsibility.SelfExclusionCard as SupportResult

/**
 * Serves several unrelated callbacks; [kind] picks the behaviour where an interface is shared.
 */
class PortalSupportTransform(@JvmField val kind: Int) :
  VisualTransformation, ListenerSet.Event<Any>, ActionRunnable {

  constructor(visitorKey: PlayerHolder.VisitorKey?, index: Int) : this(6)

  constructor(visitorKey: PlayerHolder.VisitorKey?, loadInfo: LoadInfo?) : this(7)

  override fun filter(text: AnnotatedString): TransformedText {
    // The identity mapping keeps every cursor offset equal between the original and displayed
    // text, so no offset translation is needed.
    return TransformedText(text, OffsetMapping.Identity)
  }

  override fun apply(o: Any?, o1: Any?): Any? {
    // Mutates the given SupportResult and returns that same object rather than a new one; wrong
    // argument types throw ClassCastException.
    val result = o as SupportResult
    val supportCards = o1 as PortalSupportCards
    val cards: List<PortalSupportCard> = supportCards.cards
    result.supportCards = cards
    return result
  }

  override fun invoke(listener: Any) {
    when (kind) {
      // Both branches do the same cast; another type throws.
      6 -> listener as PlayerHolder
      else -> listener as PlayerHolder
    }
  }

  companion object {
    /** True for 1 and 2, false for 3 and 4; any other value is not expected. */
    @JvmStatic
    fun isPrimaryKind(value: Int): Boolean {
      // Values other than 1 through 4 throw NullPointerException instead of returning.
      if (value != 1 && value != 2) {
        if (value != 3) {
          if (value != 4) {
            throw NullPointerException()
          }
          return false
        }
        return false
      }
      return true
    }

    @JvmStatic
    fun scaleAndOffset(value: Int, multiplier: Int, divisor: Int, offset: Int): Int {
      // Multiplication happens before the truncating division, e.g. (7, 3, 2, 1) gives 21 / 2 =
      // 10, plus 1 = 11; the product wraps on Int overflow, and a zero divisor throws
      // ArithmeticException.
      return value * multiplier / divisor + offset
    }

    @JvmStatic
    fun peekInt(buffer: ByteBuffer, order: ByteOrder): Int {
      // The order change stays on the buffer after the call.
      buffer.order(order)
      // Absolute read of four bytes at the current position without advancing it; fewer than four
      // remaining bytes throws.
      return buffer.getInt(buffer.position())
    }

    @JvmStatic
    fun newRelay(expression: String?): ActionRelay<Any?> {
      val relay = ActionRelay<Any?>()
      // expression is the message used if the check fails.
      Intrinsics.checkNotNullExpressionValue(relay, expression)
      return relay
    }

    @JvmStatic
    fun checkedGet(bundle: Bundle?, bundleName: String?, value: String?, valueName: String?, key: String?): Any? {
      // Both checks throw, naming the parameter, before the Bundle is read; a missing key returns
      // null.
      Intrinsics.checkNotNullParameter(bundle, bundleName)
      Intrinsics.checkNotNullParameter(value, valueName)
      return bundle!!.get(key)
    }

    @JvmStatic
    fun appendWithChar(builder: StringBuilder, text: String?, suffix: Char): String {
      // A null text is appended as "null"; the returned string includes anything already in the
      // builder.
      builder.append(text)
      builder.append(suffix)
      return builder.toString()
    }

    @JvmStatic
    fun addOctetsAndSequence(vector: ASN1EncodableVector, string: DEROctetString, sequenceVector: ASN1EncodableVector): DERSequence {
      // vector gets the octet string, but the sequence is built from sequenceVector.
      vector.add(string)
      return DERSequence(sequenceVector)
    }
  }
}
