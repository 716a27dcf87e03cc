/*
 * Gathers unrelated helpers. An instance supplies a value chosen by its mode from a shared holder,
 * and picks an Objenesis instantiator from the VM name. The companion finds header rows, extracts
 * file extensions, swaps components inside state groups and serializes delivery to an RxJava
 * Observer. The three Observer helpers must share one wip counter and one AtomicThrowable, so that
 * at most one thread calls the observer at a time.
 */
package app.support

import org.objenesis.instantiator.ObjectInstantiator as Instantiator
import app.recycler.Renderable
import com.evdavio.apiclient.data.models.inplay.eventlevel.ui.ComponentGroupStateModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.ui.ComponentStateModel
import com.evdavio.commons.presentation.views.recyclerview.rows.BaseCollapsibleHeaderRow
import com.google.android.gms.internal.measurement.t4_2
import com.google.android.gms.internal.measurement.w4_2
import app.analytics2.ValueSupplier
import io.reactivex.internal.util.AtomicThrowable as ErrorState
import io.reactivex.internal.util.ExceptionHelper as ErrorUtils
import org.objenesis.instantiator.android.Android10Instantiator
import org.objenesis.instantiator.android.Android17Instantiator
import org.objenesis.instantiator.android.Android18Instantiator
import org.objenesis.instantiator.basic.AccessibleInstantiator
import org.objenesis.instantiator.basic.ObjectInputStreamInstantiator as SerializableInstantiator
import org.objenesis.instantiator.gcj.GCJInstantiator as GcjInstantiator
import org.objenesis.instantiator.perc.PercInstantiator
import org.objenesis.instantiator.sun.UnsafeFactoryInstantiator as FallbackInstantiator
import org.objenesis.instantiator.sun.SunReflectionFactoryInstantiator as HotspotInstantiator
import org.objenesis.strategy.PlatformDescription as PlatformInfo
import io.reactivex.plugins.RxJavaPlugins as ErrorPlugins
import io.reactivex.Observer
import validation.TextValidator
import java.io.Serializable
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import org.objenesis.ObjenesisException

class RowUtils(@JvmField val mode: Int) : ValueSupplier {

  // Reads the measurement flag selected by mode.
  override fun get(): Any {
    // Modes 5 and 6 narrow their reading with toInt(); any other mode returns a0() unconverted. A
    // holder value that is not a w4_2 throws ClassCastException.
    return when (mode) {
      5 -> (t4_2.b.get() as w4_2).F().toInt()
      6 -> (t4_2.b.get() as w4_2).D().toInt()
      else -> (t4_2.b.get() as w4_2).a0()
    }
  }

  // Picks an instantiator matching the running VM.
  fun <T> newInstantiator(c: Class<T>): Instantiator<T> {
    val vmName = PlatformInfo.JVM_NAME
    if (!vmName.startsWith("Java HotSpot") && !vmName.startsWith("OpenJDK")) {
      if (vmName.startsWith("Dalvik")) {
        if (PlatformInfo.isAndroidOpenJDK()) {
          return FallbackInstantiator(c)
        }
        val androidVersion = PlatformInfo.ANDROID_VERSION
        // The thresholds are inclusive: API 10 gets Android10Instantiator, 15 gets
        // Android17Instantiator, and 18 or above gets Android18Instantiator.
        if (androidVersion <= 10) {
          return Android10Instantiator(c)
        }
        if (androidVersion <= 17) {
          return Android17Instantiator(c)
        }
        return Android18Instantiator(c)
      }
      if (vmName.startsWith("GNU libgcj")) {
        return GcjInstantiator(c)
      }
      if (vmName.startsWith("PERC")) {
        return PercInstantiator(c)
      }
      return FallbackInstantiator(c)
    }
    // Serializable classes use the ObjectInputStream path only when GAE_VERSION is set and the
    // spec version is 1.7. Other HotSpot or OpenJDK setups fall through to the Sun reflection
    // factory.
    if (PlatformInfo.GAE_VERSION != null && PlatformInfo.SPECIFICATION_VERSION.equals("1.7")) {
      if (Serializable::class.java.isAssignableFrom(c)) {
        return SerializableInstantiator(c)
      }
      return AccessibleInstantiator(c)
    }
    return HotspotInstantiator(c)
  }

  companion object {

    /**
     * Returns the index of the first matching BaseCollapsibleHeaderRow, or -1. Id matching needs
     * both a non-zero headerId and an empty uri, so headerId 7 with uri "a" matches by uri alone.
     */
    @JvmStatic
    fun findHeaderIndex(headerId: Long, uri: String, summaryFooterList: ArrayList<Renderable>): Int =
        if (headerId != 0L && uri.isEmpty()) {
          summaryFooterList.indexOfFirst { it is BaseCollapsibleHeaderRow && headerId == it.headerId }
        } else {
          summaryFooterList.indexOfFirst { it is BaseCollapsibleHeaderRow && uri == it.uri }
        }

    /**
     * Takes the text after the last dot, lowercases it with Locale.US and trims it: "Report.PDF "
     * gives "pdf" and "a.tar.gz" gives "gz". No text or no dot gives an empty string.
     */
    @JvmStatic
    fun fileExtension(fileName: String?): String {
      var extension = ""
      if (TextValidator.hasText(fileName)) {
        val lastIndexOf = fileName!!.lastIndexOf(".")
        if (lastIndexOf != -1) {
          extension = fileName.substring(lastIndexOf + 1).lowercase(Locale.US).trim { it <= ' ' }
        }
      }
      return extension
    }

    // Only the first caller to reach the counter emits the terminal event.
    @JvmStatic
    fun onComplete(observer: Observer<*>, wip: AtomicInteger, errors: ErrorState) {
      // The counter stays raised, so later calls are refused. If an onNext is running, this call
      // only bumps the counter from 1 to 2, and that onNext emits the terminal event. A collected
      // error replaces completion.
      if (wip.getAndIncrement() == 0) {
        val e = ErrorUtils.terminate<Throwable>(errors)
        if (e != null) {
          observer.onError(e)
        } else {
          observer.onComplete()
        }
      }
    }

    @JvmStatic
    fun onError(observer: Observer<*>, e: Throwable, wip: AtomicInteger, errors: ErrorState) {
      // Errors that arrive after termination cannot be added, so they go to the global
      // RxJavaPlugins handler instead.
      if (ErrorUtils.addThrowable<Throwable>(errors, e)) {
        if (wip.getAndIncrement() == 0) {
          observer.onError(ErrorUtils.terminate<Throwable>(errors))
        }
      } else {
        ErrorPlugins.onError(e)
      }
    }

    @JvmStatic
    fun <T : Any> onNext(observer: Observer<T>, value: T, wip: AtomicInteger, errors: ErrorState) {
      // When the counter is busy or finished, the value is dropped, not queued; the plain get()
      // avoids a needless CAS.
      if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
        observer.onNext(value)
        // A non-zero result means a terminal call arrived meanwhile: this call moved the counter
        // from 0 to 1, onComplete made it 2, and this decrement gives 1, so this thread emits the
        // terminal event.
        if (wip.decrementAndGet() != 0) {
          val e = ErrorUtils.terminate<Throwable>(errors)
          if (e != null) {
            observer.onError(e)
          } else {
            observer.onComplete()
          }
        }
      }
    }

    // Replaces the component with the given key in the matching group and returns the old group.
    @JvmStatic
    fun updateComponent(
      groups: ArrayList<ComponentGroupStateModel>,
      groupId: Int,
      key: String,
      transform: (ComponentStateModel) -> ComponentStateModel
    ): ComponentGroupStateModel? {
      // If no group has both the id and the key, groups is left untouched, transform never runs
      // and null is returned.
      val group = groups.firstOrNull { group ->
        group.id == groupId && group.components.any { it.key == key }
      }
      if (group != null) {
        val component = group.components.first { it.key == key }
        val index = group.components.indexOf(component)
        val components = group.components.toMutableList()
        components[index] = transform(component)
        // The copy is written back into groups in place, while the returned reference still holds
        // the unmodified components.
        groups[groups.indexOf(group)] = group.copy(components = components)
      }
      return group
    }
  }
}
