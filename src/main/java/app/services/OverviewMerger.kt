package app.services

import com.evdavio.apiclient.data.models.jalvedor.JalvedorTranslation
import com.evdavio.apiclient.data.models.inplay.overview.MarketsSuspensionResultModelWithStatus
import com.evdavio.feature.velderio.domain.models.overview.OverviewModel
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import components.ComponentContainer
import components.ComponentFactory
import components.Qualified
import java.util.Collections
import mappers.mapMarketSuspensionDescriptions
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider
import platforminfo.DefaultUserAgentPublisher
import platforminfo.GlobalLibraryVersionRegistrar
import platforminfo.LibraryVersion
import rx.BiFunction
import status.StatusResult

class OverviewMerger(@JvmField val kind: Int) : Transition.TransitionNotification, BiFunction<Any?, Any?, Any>, ComponentFactory<Any> {

  /**
   * Kind 4 delegates. Every other kind builds a user-agent publisher from the container's
   * LibraryVersion set.
   */
  override fun create(container: ComponentContainer): Any {
    return when (kind) {
      4 -> FirebaseSessionsRegistrar.c(container)
      else -> {
        val libraryVersions = container.c(Qualified.a(LibraryVersion::class.java))
        // Lazily creates the shared registrar instance
        var registrar = GlobalLibraryVersionRegistrar.b
        if (registrar == null) {
          synchronized(GlobalLibraryVersionRegistrar::class.java) {
            // The second read under the lock stops two racing threads from each creating a
            // registrar.
            registrar = GlobalLibraryVersionRegistrar.b
            if (registrar == null) {
              registrar = GlobalLibraryVersionRegistrar()
              GlobalLibraryVersionRegistrar.b = registrar
            }
          }
        }
        DefaultUserAgentPublisher(libraryVersions, registrar)
      }
    }
  }

  override fun notifyListener(listener: Transition.TransitionListener, transition: Transition, isReverse: Boolean) {
    listener.k(transition)
  }

  override fun apply(first: Any?, second: Any?): Any {
    return when (kind) {
      2 -> {
        first as JalvedorTranslation
        second as JalvedorTranslation
        // The second argument's entries come before the first's, so swapping the arguments changes
        // the order.
        val mergedListOfTranslations = second.result + first.result
        JalvedorTranslation(mergedListOfTranslations)
      }

      else -> {
        // The first argument is mutated and returned, not copied.
        first as OverviewModel
        second as MarketsSuspensionResultModelWithStatus
        val markets = second.result
        val sportSuspensionReasons = markets?.sportSuspensionReasons
        first.suspensionDescriptions = if (sportSuspensionReasons != null) {
          sportSuspensionReasons.mapMarketSuspensionDescriptions()
        } else {
          // With no result or no sport reasons, any earlier descriptions are replaced by an empty
          // map.
          emptyMap()
        }

        first
      }
    }
  }

  companion object {

    @JvmStatic
    fun createResult(code: Int,
        map: HashMap<*, *>): StatusResult {
      Collections.unmodifiableMap(HashMap<Any?, Any?>(map))
      return StatusResult(code)
    }

    @JvmStatic
    fun appendListAndSuffix(suffix: String?,
          builder: StringBuilder,
          list: ArrayList<*>?): String {
      // The builder is changed in place. A null list or suffix appends the text "null".
      return builder
          .append(list)
          .append(suffix)
          .toString()
    }

    @JvmStatic
    fun addAlgorithmForOid(builder: StringBuilder,
        identifier: ASN1ObjectIdentifier?,
        provider: ConfigurableProvider,
        value: String?) {
      // The key is the builder's current text followed by the identifier, and the builder keeps it
      // afterwards.
      builder.append(identifier)
      provider.addAlgorithm(builder.toString(), value)
    }
  }
}
