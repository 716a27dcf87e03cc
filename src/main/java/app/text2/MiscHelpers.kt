/*
 * Implements several callback interfaces on one mode-tagged class. apply rejects overview models
 * that carry a failed status, getDataComponents loads a Firebase registrar chosen by mode, and the
 * remaining callbacks only cast or return false. The companion holds small stateless helpers for
 * Compose, protobuf sizing, BouncyCastle algorithm registration and string building.
 */
package app.text2

import content.FlagContent
import player.ExoPlayer2.RefreshBetsState
import structures.ListMultiMap
import common.Listeners.JalvedorMapper
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.RecomposeScope
import androidx.core.splashscreen.SplashScreen
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import app.platform.PlayerHolder
import app.platform.PlayerHolder.VisitorKey
import com.evdavio.apiclient.data.models.inplay.overview.OverviewModelWithStatus
import com.evdavio.core.api.models.BvApiException
import com.google.crypto.tink.shaded.protobuf.CodedOutputStream
import com.google.firebase.components.ComponentRegistrar
import java.util.Collections
import java.util.HashMap
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider
import components.ObservableSource
import components.Transport
import callbacks.Completable
import events.ListenerEvent

class MiscHelpers(
  @JvmField val mode: Int
) : JalvedorMapper,
  ObservableSource,
  SplashScreen.KeepOnScreenCondition,
  Completable,
  ListenerEvent {

  /**
   * Both secondary constructors discard their first arguments, and the first one always fixes mode
   * 2.
   */
  constructor(visitorKey: VisitorKey, states: RefreshBetsState) : this(2)
  constructor(t: Any?, i: Int) : this(i)

  companion object {
    // Only the tag is sized by CodedOutputStream; the other three values are added as given.
    @JvmStatic
    fun computeSize(tag: Int, clazz: Int, message: Int, groupTag: Int): Int =
        CodedOutputStream.computeTagSize(tag) + clazz + message + groupTag

    // The given content is appended even when null, and a fresh FlagContent is returned rather
    // than the one added.
    @JvmStatic
    fun addAndCreate(list: ArrayList<FlagContent?>, content: FlagContent?): FlagContent {
      list.add(content)
      return FlagContent()
    }

    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun rememberScope(
      composer: Composer,
      inserting: Boolean,
      force: Boolean
    ): RecomposeScope? {
      // Compose matches changed() calls by position, so both must run in this order on every
      // composition; their results are ignored.
      composer.changed(inserting)
      composer.changed(force)
      return composer.recomposeScope
    }

    @JvmStatic
    fun recordValue(pageRefreshCount: Int, map: ListMultiMap, eventId: Long, msg: Int): Int? {
      map.put(eventId, pageRefreshCount)
      return msg
    }

    @JvmStatic
    fun concatLong(eventId: Long, start: String, end: String): String {
      return "$start$eventId$end"
    }

    // String templates print null parts as "null".
    @JvmStatic
    fun concatStrings(opr: String?, prefix: String?, suffix: String?): String {
      return "$opr$prefix$suffix"
    }

    @JvmStatic
    fun regexMatches(regex: String, input: CharSequence): Boolean = Regex(regex).matches(input)

    // Appends oidName to the caller's builder and registers that text as a key for algorithm. It
    // then returns a new builder seeded with oidPrefix, and the passed builder stays mutated.
    @JvmStatic
    fun registerAlgorithm(
      algorithm: String,
      oidPrefix: String,
      oid: StringBuilder,
      oidName: ASN1ObjectIdentifier,
      provider: ConfigurableProvider
    ): StringBuilder {
      oid.append(oidName)
      provider.addAlgorithm(oid.toString(), algorithm)
      return StringBuilder(oidPrefix)
    }

    // Copying first keeps later edits to map out of the read-only result.
    @JvmStatic
    fun <K, V> unmodifiableCopy(map: HashMap<K, V>): Map<K, V>? =
        Collections.unmodifiableMap(HashMap(map))
  }

  override fun apply(t: Any?): Any? {
    val eventLevelCalriNexModel = t as OverviewModelWithStatus
    val status = eventLevelCalriNexModel.status
    // A null status passes, so only an explicit failure throws.
    if (status != null && !status.isSuccess) {
      throw BvApiException(status)
    }
    return eventLevelCalriNexModel
  }

  // Prefers the software decoders whose names start with "OMX.google".
  fun b(o: Any?): Int {
    val name = (o as MediaCodecInfo).name
    return if (name.startsWith("OMX.google")) 1 else 0
  }

  override fun shouldKeepOnScreen(): Boolean {
    return false
  }

  override fun getDataComponents(p0: Transport?): Any {
    // Mode 4 instantiates the sessions registrar reflectively, and any other mode uses the ABT
    // one. Reflection failures propagate to the caller.
    return when (mode) {
      4 -> registrarComponents("com.google.firebase.sessions.FirebaseSessionsRegistrar")
      else -> registrarComponents("com.google.firebase.abt.component.AbtRegistrar")
    }
  }

  override fun invoke(o: Any?) {
    // Only casts: a non-PlayerHolder argument throws ClassCastException, and a PlayerHolder causes
    // nothing further.
    o as PlayerHolder
  }

  // The registrar's own component factories are not reachable from here; its component list is.
  private fun registrarComponents(registrar: String): Any =
    (Class.forName(registrar).getDeclaredConstructor().newInstance() as ComponentRegistrar).components
}
