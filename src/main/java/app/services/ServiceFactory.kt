/*
 * Combines many small callback roles in one class, with the Int kind choosing the behaviour
 * wherever a role has more than one. Kind 3 builds the Firebase Performance component and other
 * kinds build the Firebase Sessions one; in apply, kind 1 encodes crash reports, kind 8 passes
 * sign-up responses through, and other kinds unwrap Retrofit period responses. Each secondary
 * constructor ignores its arguments and only fixes kind at 4 or 16. The companion holds static
 * helpers: a type-sort and tag pair, Bouncy Castle EC registration, and several StringBuilder
 * joins.
 */
package app.services

import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.SingleSelectionLayout
import androidx.compose.foundation.text.selection.c_2
import androidx.compose.ui.graphics.Color
import bytecode.TypeInfo
import com.evdavio.apiclient.data.models.account.authweb.PreSignUpWebResponseModel
import com.evdavio.apiclient.data.models.inplay.overview.PeriodResultModelWithStatus
import com.evdavio.core.api.models.BvApiException
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.perf.FirebasePerfRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import components.ComponentContainer
import components.ComponentFactory
import components.ComponentRegistrarProcessor
import inject.Deferred
import javax.inject.Provider
import java.nio.charset.Charset
import mapping.Transformer
import media.ListenerSet
import app.core.factory.Logger2 as MediaLog
import options.ServiceOption
import org.bouncycastle.jcajce.provider.asymmetric.EC
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider
import playback.PlayerListener
import plugins.DeferredPlugin
import report.CrashReport
import retrofit2.Response
import runtime.StateFactory
import runtime.StateHolder
import rx.Function
import selection.CrossStatus
import serialization.ReportJsonTransform
import source.LoadInfo
import storage.ValueWriter

class ServiceFactory : Transition.TransitionNotification, Transformer, ComponentFactory<Any>, ListenerSet.Event<Any>,
    Function<Any, Any?>, SelectionAdjustment, ComponentRegistrarProcessor, Deferred.DeferredHandler<Any> {

  /**
   * The registrar's own components are returned unchanged.
   */
  override fun processRegistrar(registrar: ComponentRegistrar): List<Component<*>> = registrar.components

  override fun create(container: ComponentContainer): Any {
    return when (kind) {
      // Any kind other than 3 falls through to the Sessions registrar, including kinds 4 and 16
      // set by the secondary constructors.
      3 -> FirebasePerfRegistrar.a(container)
      else -> FirebaseSessionsRegistrar.a(container)
    }
  }

  @JvmField
  val kind: Int

  constructor(kind: Int) {
    this.kind = kind
  }

  /**
   * The event time and load info are not stored, so this instance behaves like any other kind-4
   * instance.
   */
  constructor(eventTime: PlayerListener.EventTime, loadInfo: LoadInfo) {
    kind = 4
  }

  constructor(option: ServiceOption) {
    kind = 16
  }

  override fun notifyListener(listener: Transition.TransitionListener, transition: Transition, isReverse: Boolean) {
    listener.m(transition)
  }

  override fun apply(input: Any): Any? {
    return if (kind == 1) {
      // The encoder's string output is turned into UTF-8 bytes, so a report's non-ASCII text
      // becomes multi-byte sequences.
      ReportJsonTransform.encoder.encode(input as CrashReport).toByteArray(Charset.forName("UTF-8"))
    } else if (kind == 8) {
      input as PreSignUpWebResponseModel
      input
    } else {
      // Every kind except 1 and 8 expects a Retrofit Response, and a success with an empty body
      // yields null rather than throwing.
      input as Response<*>
      if (input.isSuccessful) {
        input.body() as PeriodResultModelWithStatus?
      } else {
        // A non-2xx response becomes a BvApiException carrying the HTTP status code, for example
        // 404, which the surrounding Rx chain sees as an error.
        throw BvApiException(input.code())
      }
    }
  }

  override fun c(layout: SingleSelectionLayout): c_2 {
    val info = layout.c
    // The third constructor argument is true only when layout.a() reports CrossStatus.CROSSED, and
    // false for every other status.
    return c_2(info.a(info.a), info.a(info.b), layout.a() == CrossStatus.CROSSED)
  }

  override fun invoke(invoke: Any) {
    // The cast is the method's only effect, so an argument that is not a PlayerListener throws
    // ClassCastException and any other argument is ignored.
    invoke as PlayerListener
  }

  /**
   * The provider is resolved only when the deferred value arrives, and the result must be a
   * DeferredPlugin.
   */
  override fun handle(provider: Provider<Any>) {
    (provider.get() as DeferredPlugin).onAvailable()
  }

  companion object {
    @JvmStatic
    fun sortOf(type: TypeInfo): Int {
      // Branch order matters: primitives are tested first, then String, then Class, and annotation
      // is tested before array, so a type that is none of these gets 14.
      return when {
        type.represents(Boolean::class.javaPrimitiveType) -> 1
        type.represents(Byte::class.javaPrimitiveType) -> 2
        type.represents(Short::class.javaPrimitiveType) -> 3
        type.represents(Char::class.javaPrimitiveType) -> 4
        type.represents(Int::class.javaPrimitiveType) -> 5
        type.represents(Long::class.javaPrimitiveType) -> 6
        type.represents(Float::class.javaPrimitiveType) -> 7
        type.represents(Double::class.javaPrimitiveType) -> 8
        type.represents(String::class.java) -> 9
        type.represents(Class::class.java) -> 10
        type.isEnum() -> 11
        type.isAnnotation() -> 12
        type.isArray() -> 13
        else -> 14
      }
    }

    // Tag character codes ('Z', 'B', 'S', 'C', 'I', 'J', 'F', 'D', 's', 'c', 'e', '@', '[') per sort
    @JvmStatic
    fun tagOf(sort: Int): Int {
      // Accepts only the 1 to 14 range that sortOf produces, so an int type maps to sort 5 and
      // then to 73; sort 14 yields 0, and any other input throws NullPointerException.
      return when (sort) {
        1 -> 90
        2 -> 66
        3 -> 83
        4 -> 67
        5 -> 73
        6 -> 74
        7 -> 70
        8 -> 68
        9 -> 115
        10 -> 99
        11 -> 101
        12 -> 64
        13 -> 91
        14 -> 0
        else -> throw NullPointerException()
      }
    }

    @JvmStatic
    fun registerEcAlgorithms(firstKey: String?,
        firstValue: String?,
        secondKey: String?,
        secondValue: String?,
        provider: ConfigurableProvider): Map<*, *> {
      // Both aliases are registered with the same shared EC.generalEcAttributes map, and that same
      // map is returned to the caller.
      provider.addAlgorithm(firstKey, firstValue, EC.generalEcAttributes)
      provider.addAlgorithm(secondKey, secondValue, EC.generalEcAttributes)
      return EC.generalEcAttributes
    }

    @JvmStatic
    fun joinWithChar(c: Char, first: String, second: String?): String {
      // The character is appended after both strings rather than between them: joinWithChar('x',
      // "a", "b") gives "abx", and a null second gives "anullx".
      return StringBuilder(first)
          .append(second)
          .append(c)
          .toString()
    }

    @JvmStatic
    fun requireKnownKind(value: Int): Int = when (value) {
      1 -> 1
      2 -> 2
      3 -> 3
      4 -> 4
      else -> throw NullPointerException()
    }

    @JvmStatic
    fun colorState(value: Long, factory: StateFactory): StateHolder {
      // The Long is reinterpreted bit for bit as the unsigned packed value of a Compose Color, and
      // the factory wraps that color in a state holder.
      return factory.create(Color(value.toULong()))
    }

    @JvmStatic
    fun addLongValue(value: Long?, writer: ValueWriter, label: String?) {
      // A null value throws NullPointerException before the writer is called.
      writer.writeLong(value!!.toLong(),
          label)
    }

    @JvmStatic
    fun appendNumber(number: Int, suffix: String?, builder: StringBuilder): String {
      // The passed builder is changed, and its entire contents are returned: a builder holding
      // "n=" with 5 and "px" gives "n=5px".
      return builder.append(number).append(suffix).toString()
    }

    @JvmStatic
    fun logMessage(prefix: String, suffix: String?) {
      // A null suffix is logged as the text "null" after the prefix.
      MediaLog.log(StringBuilder(prefix).append(suffix).toString())
    }
  }

}
