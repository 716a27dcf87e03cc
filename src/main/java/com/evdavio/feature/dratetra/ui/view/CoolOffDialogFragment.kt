/*
 * Asks the user to confirm a cool-off on a limit, on top of BVDialogFragment. Title and button
 * labels come from resources, and the message comes from the attached CoolOffData, with a default
 * text as fallback. createCoolOffDialog attaches that data. When a button is pressed, the result
 * bundle is rebuilt to carry the limit id and type, which a listener reads back with
 * getResultLimitId and getResultLimitType.
 */
package com.evdavio.feature.dratetra.ui.view

import android.os.Bundle
import androidx.core.os.bundleOf
import com.evdavio.commons.presentation.views.dialogs.BVDialogFragment
import com.evdavio.feature.dratetra.R
import kotlinx.parcelize.Parcelize

class CoolOffDialogFragment : BVDialogFragment() {

  override val title: String
    get() = getString(R.string.regulatory_limits_cool_off_title)

  override val message: String
    get() {
    // Falls back to the default description when no data is attached or its messageText is null.
    return getData<CoolOffData>()?.messageText ?: getString(R.string.regulatory_limits_cool_off_description)
    }

  override val negativeText: String
    get() = getString(R.string.regulatory_limits_cool_off_negative_btn_txt)

  override val positiveText: String
    get() = getString(R.string.regulatory_limits_cool_off_positive_btn_txt)

  @Parcelize
  class CoolOffData(
    val limitId: Long,
    val limitType: String,
    override val messageText: String?,
    override val requestKey: String = "COOL_OFF_DIALOG_REQUEST_KEY"
  ) : DialogData()

  /**
   * The incoming args are ignored; the result carries only the limit id and type, which are null
   * when no data is attached.
   */
  override fun setFragmentResult(positiveBtnPressed: Boolean, args: Bundle) {
    super.setFragmentResult(
      positiveBtnPressed,
      bundleOf(
        BUNDLE_KEY_RESULT_LIMIT_ID to getData<CoolOffData>()?.limitId,
        BUNDLE_KEY_RESULT_LIMIT_TYPE to getData<CoolOffData>()?.limitType
      )
    )
  }

  companion object {
    private const val BUNDLE_KEY_RESULT_LIMIT_ID = "BUNDLE_KEY_RESULT_LIMIT_ID"
    private const val BUNDLE_KEY_RESULT_LIMIT_TYPE = "BUNDLE_KEY_RESULT_LIMIT_TYPE"

    fun createCoolOffDialog(data: CoolOffData): CoolOffDialogFragment {
      val fragment = CoolOffDialogFragment()
      fragment.setData(data)
      return fragment
    }

    fun getResultLimitId(bundle: Bundle): Long {
      // Returns -1 when the key is absent or its value is not a Long, for example when the dialog
      // had no data.
      return bundle.getLong(BUNDLE_KEY_RESULT_LIMIT_ID, -1L)
    }

    fun getResultLimitType(bundle: Bundle): String {
      // An absent or null type comes back as an empty string.
      return bundle.getString(BUNDLE_KEY_RESULT_LIMIT_TYPE) ?: ""
    }
  }
}
