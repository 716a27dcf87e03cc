/*
 * Shows a frameless dialog with a transparent background that lists the currencies in
 * currencyState in a three-column grid. Each cell shows a description and a button with a short
 * label. Callers build it with newInstance, which sets the no-frame style, and assign
 * currencyState and listener. The inner adapter reads currencyState every time it counts or binds
 * items. Tapping a currency button reports that CurrencyModel to listener and dismisses the
 * dialog, while the close image button only dismisses.
 */
package com.evdavio.feature.auth.ui.views.fragments

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import authviews.CurrencyClickListener
import app.ui.binding3.ImageButtonListBinding
import com.evdavio.apiclient.data.models.account.CurrencyModel
import com.evdavio.feature.auth.R
import app.vallavex.LeakWatchedSupportFragment
import app.account.signup.CurrencySelection
import app.livedata.extensions.lazyFindView as lazyFindItemView

class CurrencySelectorDialogFragment : LeakWatchedSupportFragment() {

    /**
     * Held only between onCreateView and onDestroyView; it is cleared there so the fragment keeps
     * no reference to views that have been torn down.
     */
    private var binding: ImageButtonListBinding? = null

    var listener: CurrencyClickListener? = null
    /**
     * The grid's data source, read on every count and bind, so a null value or a null currencies
     * list gives an empty grid.
     */
    var currencyState: CurrencySelection? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = ImageButtonListBinding.inflate(inflater).also { currentBinding ->
            this.binding = currentBinding
            // When dialog is null none of these window settings apply. Outside taps are disabled,
            // so touching the area around the dialog does not close it.
            dialog?.window?.run {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                requestFeature(Window.FEATURE_NO_TITLE)
                dialog?.setCanceledOnTouchOutside(false)
            }

            currentBinding.recyclerView.run {
                // Three currencies per row.
                layoutManager = GridLayoutManager(context, 3)
                adapter = CurrencyAdapter()
            }

            currentBinding.imageButton.setOnClickListener { dismiss() }
    }
        return binding.rootLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private inner class CurrencyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.item_currency, viewGroup, false)
                .run { CurrencyViewHolder(this) }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Binding stops early when the state or its list is null; getItemCount reports 0 in
            // that case, so positions normally fall within the list size.
            val currenciesModel = currencyState ?: return
            val currencies = currenciesModel.currencies ?: return
            // Captured per bind so the click lambda reports the currency bound at this position.
            val currency = currencies[position]

            (holder as CurrencyViewHolder) .run {
                descriptionText.text = currencies[position].description
                shortcutButton.text = createShortcutFor(resources, currencies[position])
                // Replaced on every bind, so a recycled holder reports its current currency.
                // listener is read at click time, and the dialog dismisses even when no listener
                // is set.
                shortcutButton.setOnClickListener(View.OnClickListener { v:View? ->
                    listener?.onCurrencySelected(currency)
                    dismiss()
                })
            }
        }

        override fun getItemCount(): Int = currencyState?.currencies?.size ?: 0

        private inner class CurrencyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val descriptionText: TextView by lazyFindItemView(R.id.item_currency_description)
            val shortcutButton: Button by lazyFindItemView(R.id.item_currency_shortcut)
        }
    }

    companion object {

        /**
         * Arguments are an empty Bundle. STYLE_NO_FRAME with theme 0 drops the dialog frame and
         * keeps the default theme.
         */
        fun newInstance(): CurrencySelectorDialogFragment {
            return CurrencySelectorDialogFragment().apply {
                val args = Bundle()
                arguments = args
                setStyle(DialogFragment.STYLE_NO_FRAME, 0)
            }
        }

        /**
         * Maps the four listed ISO codes to their string resources; any other code, e.g. "CHF", is
         * returned unchanged as the label. Matching is exact, so "eur" in lowercase also falls
         * through to the raw code.
         */
        fun createShortcutFor(resources: Resources, currencyModel: CurrencyModel): String = when {
            currencyModel.isoCode == "EUR" -> resources.getString(R.string.currency_short_EUR)
            currencyModel.isoCode == "USD" -> resources.getString(R.string.currency_short_USD)
            currencyModel.isoCode == "GBP" -> resources.getString(R.string.currency_short_GBP)
            currencyModel.isoCode == "JPY" -> resources.getString(R.string.currency_short_JPY)
            else -> currencyModel.isoCode
        }
    }
}
