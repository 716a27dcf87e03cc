package com.evdavio.feature.dratetra.ui.view

import android.os.Bundle
import androidx.core.os.bundleOf
import com.evdavio.commons.presentation.views.dialogs.BVDialogFragment
import com.evdavio.feature.dratetra.R

class CoolOffDialogFragment : BVDialogFragment() {

  override fun getTitle(): String {
    return getString(R.string.regulatory_limits_cool_off_title)
  }

  override fun getMessage(): String {
    // The default description is used when there is no data or its messageText is null.
    return (data as CoolOffData?)?.messageText ?: getString(R.string.regulatory_limits_cool_off_description)
  }

  override fun getNegativeText(): String {
    return getString(R.string.regulatory_limits_cool_off_negative_btn_txt)
  }

  override fun getPositiveText(): String {
    return getString(R.string.regulatory_limits_cool_off_positive_btn_txt)
  }

  class CoolOffData(
    val limitId: Long,
    val limitType: String,
    override val messageText: String?,
    override val requestKey: String = "COOL_OFF_DIALOG_REQUEST_KEY"
  ) : DialogData()

  /**
   * The result carries only the limit ID and type, in place of args.
   */
  override fun setFragmentResult(positiveBtnPressed: Boolean, args: Bundle) {
    super.setFragmentResult(
      positiveBtnPressed,
      bundleOf(
        BUNDLE_KEY_RESULT_LIMIT_ID to (data as CoolOffData?)?.limitId,
        BUNDLE_KEY_RESULT_LIMIT_TYPE to (data as CoolOffData?)?.limitType
      )
    )
  }

  companion object {
    private const val BUNDLE_KEY_RESULT_LIMIT_ID = "BUNDLE_KEY_RESULT_LIMIT_ID"
    private const val BUNDLE_KEY_RESULT_LIMIT_TYPE = "BUNDLE_KEY_RESULT_LIMIT_TYPE"

    fun createCoolOffDialog(data: CoolOffData): CoolOffDialogFragment {
      val fragment = CoolOffDialogFragment()
      fragment.data = data
      return fragment
    }

    fun getResultLimitId(bundle: Bundle): Long {
      // Returns -1 when no limit ID was stored, e.g. when the dialog had no data.
      return bundle.getLong(BUNDLE_KEY_RESULT_LIMIT_ID, -1L)
    }

    fun getResultLimitType(bundle: Bundle): String {
      // Returns an empty string when no limit type was stored.
      return bundle.getString(BUNDLE_KEY_RESULT_LIMIT_TYPE) ?: ""
    }
  }
}
