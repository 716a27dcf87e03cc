// Library internals (datatransport event store and log encoder, Tink HMAC, Compose sRGB transfer) merged by R8 into MixedAdapter;
// the library is served and nothing in the program creates these kinds.
import clock.ActionButtonKt
import listeners.Listeners
import transport.ErrorDialogRecomposeArgs
import android.database.sqlite.SQLiteDatabase
import color.TransferFunction
import com.google.firebase.messaging.v_2
import crypto.PrimitiveFactory
import encoding.DialogResultListener
import eventstore.BetslipStakeMapper
import fips.FipsCompatibility
import hmac.HmacKeySpec
import java.io.ByteArrayOutputStream
import java.security.GeneralSecurityException
import keys.Action
import logs.LogBatch
import primitives.HmacPrimitive
  override fun apply(o: Any?): Any? {
    when (kind) {
      // Column order in this query must stay _id, backend_name, priority, extras, because kind 5
      // of PortalSupportTransform reads them by index 1 to 3.
      2 -> return BetslipStakeMapper.withCursor(
        (o as SQLiteDatabase).rawQuery(
          "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
          arrayOf<String>()
        ),
        PortalSupportTransform(5)
      ) as List<*>?
      else -> {
        // Every kind other than 2 takes this branch and expects a LogBatch.
        val batch = o as LogBatch
        val encoder: DialogResultListener = v_2.a
        val stream = ByteArrayOutputStream()
        try {
          encoder.encode(batch, stream)
        } catch (e: IOException) {
          // an encoding failure returns the bytes written so far
        }
        // Never null; an empty array if nothing was written.
        return stream.toByteArray()
      }
    }
  }

  @Throws(GeneralSecurityException::class)
  override fun create(key: Action?): Any {
    // Null passes this cast; any other type throws ClassCastException.
    key as HmacKeySpec?
    val primitive = HmacPrimitive()
    // The check runs after the primitive is built, so failing it returns nothing.
    if (!FipsCompatibility.Level.ALGORITHM_REQUIRES_BORINGCRYPTO.isCompatible()) {
      throw GeneralSecurityException("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.")
    }
    return primitive
  }

  override fun transfer(x: Double): Double {
    // Works on the magnitude, then restores the sign of x. For x = -1: 1^0.41667 - 0.05213 =
    // 0.94787, divided by 0.94787 gives 1, so -1.
    var value: Double = if (x < 0.0) -x else x
    val divisor: Double
    if (value >= 0.0031308049535603718) {
      value = Math.pow(value, 0.4166666666666667) - 0.05213270142180095
      divisor = 0.9478672985781991
    } else {
      // Below the threshold the curve is linear; x = 0.002 gives about 0.02584.
      divisor = 0.07739938080495357
    }
    return Math.copySign(value / divisor, x)
  }
    @JvmStatic
    fun newDate(clock: ActionButtonKt): Date {
      // clock is not read; the date is the current system time.
      return Date()
    }

// Airship channel-registration response decoder (channel_id from the JSON body) merged by R8 into MixedAdapter; nothing in
// the program calls decode.
import bindings.ViewBindings
import com.urbanairship.json.JsonException
import json.JsonArray
import json.JsonNode
import json.JsonObject
import java.util.LinkedHashMap
import kotlin.reflect.KClass
  @Throws(JsonException::class)
  fun decode(type: Int, values: LinkedHashMap<*, *>, json: String?): Any? {
    val channelId: String?
    if (ViewBindings.isSet(type)) {
      val map: JsonObject = JsonNode.parseString(json).requireMap()
      // A json map without "channel_id" throws instead of returning null.
      val field: JsonNode = map.get("channel_id")
        ?: throw JsonException("Missing required field: 'channel_id'", 0)
      // The requested field type is always String, so only the first branch is taken.
      val fieldType: KClass<*> = String::class
      channelId = when (fieldType) {
        String::class -> field.optString()
        Boolean::class -> field.getBoolean(false) as String
        Long::class -> field.getLong(0L) as String
        ULong::class -> field.getLong(0L).toULong() as String
        Double::class -> field.getDouble() as String
        Float::class -> field.getFloat() as String
        Integer::class -> field.getInt(0) as String
        UInt::class -> field.getInt(0).toUInt() as String
        JsonArray::class -> field.getList() as String
        JsonObject::class -> field.getMap() as String
        JsonNode::class -> field as String
        else -> throw JsonException("Invalid type 'String' for field 'channel_id'", 0)
      }
    } else {
      channelId = null
    }
    return channelId
  }
