/*
 * Holds one KYC strategy with its status, error codes, feedback and provider list, and moves it
 * between Android components as a Parcelable. The hand-written CREATOR reads fields in exactly the
 * order writeToParcel writes them, so the two must change together. The class also builds
 * translation keys by putting the strategy id or a provider name into fixed templates. Providers
 * are looked up by position, and equals/hashCode compare the arrays by content.
 */
package com.evdavio.pgate.data.models

import android.os.Parcel
import android.os.Parcelable

import com.evdavio.pgate.data.models.kyc.KYCProvider

import java.util.Locale
import kotlinx.parcelize.parcelableCreator

data class PushGatewayKYCStrategyV2(
    val kycStrategyId: Int = 0,
    var status: String = "",
    var sticky: Boolean = false,
    val errorCodes: Array<String>? = emptyArray(),
    val order: Int = 0,
    var feedback: String? = "",
    val internalScanRef: String = "",
    var kycProviders: Array<KYCProvider> = emptyArray(),
): Parcelable {

  companion object {

    const val ANDROID = "ANDROID"

    const val TRANSLATION_KYC_STRATEGY_ID_REPLACEMENT = "[STRATEGY_ID]"
    const val TRANSLATION_KEY_TITLE = "kycstrategy.[STRATEGY_ID].card.title"
    const val TRANSLATION_KEY_DESCRIPTION = "kycstrategy.[STRATEGY_ID].card.description"
    const val TRANSLATION_KEY_BUTTON = "kycstrategy.[STRATEGY_ID].card.button"
    const val TRANSLATION_KEY_BUTTON_FOR_PROVIDER = "javascript.kyc.provider_cta.[PROVIDER_NAME]"
    const val TRANSLATION_KYC_PROVIDER_NAME_REPLACEMENT = "[PROVIDER_NAME]"

    const val KYC_OCCUPATION_SALARY_ID = 18

    /**
     * Each read must match the order in writeToParcel. The `!!` reads throw if status or
     * internalScanRef were written as null. The provider array is rebuilt from the count written
     * first, reading one KYCProvider per slot.
     */
    @JvmField
    val CREATOR = object : Parcelable.Creator<PushGatewayKYCStrategyV2> {
      override fun createFromParcel(parcel: Parcel): PushGatewayKYCStrategyV2 {
        return PushGatewayKYCStrategyV2(
          parcel.readInt(),
          parcel.readString()!!,
          parcel.readInt() != 0,
          parcel.createStringArray(),
          parcel.readInt(),
          parcel.readString(),
          parcel.readString()!!,
          Array(parcel.readInt()) { parcelableCreator<KYCProvider>().createFromParcel(parcel) }
        )
      }

      override fun newArray(size: Int): Array<PushGatewayKYCStrategyV2?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * For example, kycStrategyId 7 gives "kycstrategy.7.card.title"; the description and button keys
   * follow the same substitution.
   */
  fun createTitleTranslationKey(): String {
    return TRANSLATION_KEY_TITLE.replace(TRANSLATION_KYC_STRATEGY_ID_REPLACEMENT, kycStrategyId.toString())
  }

  fun createDescriptionTranslationKey(): String {
    return TRANSLATION_KEY_DESCRIPTION.replace(TRANSLATION_KYC_STRATEGY_ID_REPLACEMENT, kycStrategyId.toString())
  }

  fun createButtonTranslationKey(): String {
    return TRANSLATION_KEY_BUTTON.replace(TRANSLATION_KYC_STRATEGY_ID_REPLACEMENT, kycStrategyId.toString())
  }

  /**
   * The whole key is lowercased after substitution, so providerId "ABC" gives
   * "javascript.kyc.provider_cta.abc".
   */
  fun createButtonTranslationForProviderKey(providerId: String): String {
    return TRANSLATION_KEY_BUTTON_FOR_PROVIDER
      .replace(TRANSLATION_KYC_PROVIDER_NAME_REPLACEMENT, providerId)
      .lowercase(Locale.ENGLISH)
  }

  /**
   * Returns null for any index outside the array, negative ones included.
   */
  fun getStrategyForProvider(index: Int): KYCProvider? {
    return kycProviders.getOrNull(index)
  }

  /**
   * The first provider drives the main button; it is null when the list is empty.
   */
  val strategyForMainBtn: KYCProvider?
    get() {
      return kycProviders.firstOrNull()
    }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(kycStrategyId)
    dest.writeString(status)
    dest.writeInt(if (sticky) 1 else 0)
    dest.writeStringArray(errorCodes)
    dest.writeInt(order)
    dest.writeString(feedback)
    dest.writeString(internalScanRef)
    // The size is written before the providers because createFromParcel needs it to know how many
    // to read.
    dest.writeInt(kycProviders.size)
    for (i in kycProviders.indices) {
      kycProviders[i].writeToParcel(dest, flags)
    }
  }

  /**
   * 0 means no file descriptors are flattened into the parcel.
   */
  override fun describeContents(): Int = 0

  /**
   * Written by hand because the data-class default compares arrays by reference. Here errorCodes
   * and kycProviders match by content, and a null errorCodes differs from an empty one.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as PushGatewayKYCStrategyV2

    if (kycStrategyId != other.kycStrategyId) return false
    if (status != other.status) return false
    if (sticky != other.sticky) return false
    if (errorCodes != null) {
      if (other.errorCodes == null) return false
      if (!errorCodes.contentEquals(other.errorCodes)) return false
    } else if (other.errorCodes != null) {
      return false
    }
    if (order != other.order) return false
    if (feedback != other.feedback) return false
    if (internalScanRef != other.internalScanRef) return false
    if (!kycProviders.contentEquals(other.kycProviders)) return false

    return true
  }

  /**
   * Uses content hashes for the arrays, so equal objects get equal hashes; a null errorCodes or
   * feedback adds 0.
   */
  override fun hashCode(): Int {
    var result = kycStrategyId
    result = 31 * result + status.hashCode()
    result = 31 * result + sticky.hashCode()
    result = 31 * result + (errorCodes?.contentHashCode() ?: 0)
    result = 31 * result + order
    result = 31 * result + (feedback?.hashCode() ?: 0)
    result = 31 * result + internalScanRef.hashCode()
    result = 31 * result + kycProviders.contentHashCode()
    return result
  }
}
