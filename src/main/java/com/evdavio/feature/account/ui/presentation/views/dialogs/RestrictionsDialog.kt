/*
 * Shows a dialog anchored to the bottom of the screen that lists account restriction descriptions.
 * getInstance packs the restrictions and translations into the fragment arguments. onViewCreated
 * reads them back, drops initial items, and either shows the no-restrictions message or fills a
 * RecyclerView through the inner adapter. The adapter's view holder puts each item's description
 * into a single TextView, and the close button dismisses the dialog.
 */
package com.evdavio.feature.account.ui.presentation.views.dialogs

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.livedata.extensions.bindView as bindItemView
import com.evdavio.bettingapp.ca.R
import com.evdavio.commons.presentation.views.dialogs.BindingDialogFragment
import com.evdavio.feature.account.ui.databinding.DialogRestrictionsBinding
import model.RestrictionItem
import translations.TranslationStrings

class RestrictionsDialog :
    BindingDialogFragment<DialogRestrictionsBinding>(DialogRestrictionsBinding::inflate) {

    companion object {
        const val TAG = "dialogRestrictions"

        const val ARG_RESTRICTIONS = "arg_restrictions"
        const val ARG_TRANSLATIONS = "arg_translations"

        /**
         * The list is copied into an ArrayList because putParcelableArrayList accepts only
         * ArrayList. Because the data travels in the arguments Bundle, the fragment manager can
         * restore it when the dialog is recreated.
         */
        fun getInstance(restrictions: List<RestrictionItem>, translations: TranslationStrings) = RestrictionsDialog().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(ARG_RESTRICTIONS, ArrayList(restrictions))
                putParcelable(ARG_TRANSLATIONS, translations)
            }
        }
    }

    /**
     * Assigned in onViewCreated, so reading this or restrictions earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var translations: TranslationStrings

    lateinit var restrictions: List<RestrictionItem>

    /**
     * The dialog window exists by onResume, so gravity and layout are applied here. The result is
     * a full-width sheet at the bottom whose height wraps its content.
     */
    override fun onResume() {
        super.onResume()
        dialog?.let { d ->
            d.window?.let {
                it.setGravity(Gravity.BOTTOM)
                it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the arguments are missing, an empty list and default translations are used, so the
        // dialog shows the no-restrictions message instead of crashing.
        restrictions = arguments?.getParcelableArrayList(ARG_RESTRICTIONS) ?: mutableListOf()
        translations = arguments?.getParcelable(ARG_TRANSLATIONS) ?: TranslationStrings()

        // Only taps outside the dialog are ignored; the back key can still cancel it.
        dialog?.setCanceledOnTouchOutside(false)

        // For example, items [A (initial), B, C] leave [B, C] to display.
        val restrictionsToShow = restrictions.filterNot {
            it.isInitial
        }

        // In this branch the RecyclerView gets no adapter, so it stays blank and only the title
        // carries the message.
        if (restrictionsToShow.isEmpty()) {
            binding.restrictionsTitle.text = translations.noRestrictionsMessage
        } else {
            binding.restrictionsRecyclerView.adapter = RestrictionsAdapter(restrictionsToShow)
            binding.restrictionsRecyclerView.layoutManager = LinearLayoutManager(context)
            binding.restrictionsTitle.text = translations.setRestrictions
        }

        binding.restrictionsBtnClose.setOnClickListener { dismiss() }
    }

    inner class RestrictionsAdapter(val model: List<RestrictionItem>) :
        RecyclerView.Adapter<RestrictionsViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RestrictionsViewHolder {
            // The adapter is an inner class so it can use the dialog's context to inflate item
            // views.
            val context = this@RestrictionsDialog.context
            val itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_restriction, parent, false)
            return RestrictionsViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: RestrictionsViewHolder, position: Int) {
            val item = model[position]
            holder.text.text = item.description
        }

        override fun getItemCount(): Int = model.size
    }

    class RestrictionsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val text by bindItemView<TextView>(R.id.restriction_text)
    }
}
