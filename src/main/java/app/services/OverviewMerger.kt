/*
 * Combines two asynchronous results into one through the RxJava BiFunction contract, with the Int
 * kind fixed at construction choosing which merge apply performs. Kind 2 joins two translation
 * results, and every other kind attaches suspension descriptions to an overview model. The
 * companion holds two unrelated StringBuilder helpers that append to a builder the caller passes
 * in.
 */
package app.services

import com.evdavio.apiclient.data.models.jalvedor.JalvedorTranslation
import com.evdavio.apiclient.data.models.inplay.overview.MarketsSuspensionResultModelWithStatus
import com.evdavio.feature.velderio.domain.models.overview.OverviewModel
import io.reactivex.functions.BiFunction
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider
import overview.mapping.mapMarketSuspensionDescriptions

/**
 * R8-merged callbacks; [kind] selects the merge that [apply] does. The library callbacks that R8 had
 * merged in (Firebase component factories, transition notifications) are served by their libraries.
 */
class OverviewMerger(@JvmField val kind: Int) : BiFunction<Any, Any, Any> {

  override fun apply(first: Any, second: Any): Any {
    return when (kind) {
      // The merged list places the second result's entries before the first's, so with first [a]
      // and second [b, c] the new JalvedorTranslation holds [b, c, a].
      2 -> {
        first as JalvedorTranslation
        second as JalvedorTranslation
        val mergedListOfTranslations = second.result + first.result
        JalvedorTranslation(mergedListOfTranslations)
      }

      else -> {
        // The casts fix the argument order for this branch: the overview must come first and the
        // suspension result second, or a ClassCastException is thrown.
        first as OverviewModel
        second as MarketsSuspensionResultModelWithStatus
        val markets = second.result
        val sportSuspensionReasons = markets?.sportSuspensionReasons
        // The first overview is updated in place and returned, not copied; a null result or null
        // sportSuspensionReasons leaves it with an empty map instead of null.
        first.suspensionDescriptions = if (sportSuspensionReasons != null) {
          sportSuspensionReasons.mapMarketSuspensionDescriptions()
        } else {
          emptyMap()
        }

        first
      }
    }
  }

  companion object {

    @JvmStatic
    fun appendListAndSuffix(suffix: String?,
          builder: StringBuilder,
          list: ArrayList<*>?): String {
      // The list is appended through its toString (a null list appends "null"), and the whole
      // builder content is returned, including any text the caller put there before.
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
      // The builder serves as a key prefix: a builder holding "X." and OID 1.2.3 registers value
      // under "X.1.2.3", and the builder keeps that text after the call.
      builder.append(identifier)
      provider.addAlgorithm(builder.toString(), value)
    }
  }
}
