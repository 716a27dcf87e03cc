/*
 * Shows a three-step PellaDex tutorial in a frameless dialog, with a sample price box, a close
 * button and a don't-show-again checkbox. newInstance puts a TutorialModel into the arguments as a
 * Serializable, and onCreate reads it back. onViewCreated fills the header, body and footer
 * sections through bindLeg, either from that model or from built-in strings and icons when the
 * model is empty. The checkbox writes its state to SharedPreferencesStore on every click.
 */
package com.evdavio.feature.velderio.ui.views.fragments.pelladex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.binding6.ScrollFormBinding
import app.vallavex.LeakWatchedSupportFragment
import app.velderio.selection.PellaDexIcons
import app.storage2.SharedPreferencesStore
import com.evdavio.feature.mibetra.domain.MibeTra
import com.evdavio.feature.velderio.R
import com.evdavio.feature.velderio.domain.models.pelladex.TutorialModel

class PellaDexTutorialDialog : LeakWatchedSupportFragment() {

    companion object {

        fun newInstance(tutorial: TutorialModel): PellaDexTutorialDialog = PellaDexTutorialDialog().apply {
            arguments = Bundle().apply {
                putSerializable("ARG_TUTORIAL", tutorial)
            }
        }
    }

    private var binding: ScrollFormBinding? = null
    private val requireBinding: ScrollFormBinding get() = requireNotNull(binding)
    /**
     * This default stays in use when the arguments hold no TutorialModel, and onViewCreated then
     * picks between model legs and built-in legs from it.
     */
    private var tutorial = TutorialModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.ScreenDialog)
        // The type check means that a missing argument, or one of another type, leaves the default
        // model in place instead of throwing on the cast.
        if (arguments?.getSerializable("ARG_TUTORIAL") is TutorialModel) {
            tutorial = arguments?.getSerializable("ARG_TUTORIAL") as TutorialModel
        }
    }

    @Override
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ScrollFormBinding.inflate(inflater)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once this is cleared, requireBinding throws, and the click listeners read
        // requireBinding, so they only work while the view exists.
        binding = null
    }

    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All binding happens only when an activity is attached; without one, the sections stay as
        // inflated and no click listeners are set.
        activity?.let {
            val store = SharedPreferencesStore(context = it.applicationContext)
            with(requireBinding) {

                // Server-provided legs when available, built-in defaults otherwise
                if (tutorial.isNotEmpty()) {
                    // Each leg's icon key is turned into a drawable id by
                    // PellaDexIcons.getIconResId before binding.
                    bindLeg(
                        activity = it,
                        itemView = headerSection.root,
                        legTitle = tutorial.firstLegDescription,
                        legImage = PellaDexIcons.getIconResId(tutorial.firstLegIcon)
                    )
                    bindLeg(
                        activity = it,
                        itemView = bodySection.root,
                        legTitle = tutorial.secondLegDescription,
                        legImage = PellaDexIcons.getIconResId(tutorial.secondLegIcon)

                    )
                    bindLeg(
                        activity = it,
                        itemView = footerSection.root,
                        legTitle = tutorial.thirdLegDescription,
                        legImage = PellaDexIcons.getIconResId(tutorial.thirdLegIcon)

                    )
                } else {
                    bindLeg(
                        activity = it,
                        itemView = headerSection.root,
                        legTitle = it.getString(R.string.bet_builder_ios_crown_description),
                        legImage = R.drawable.ic_suitcase
                    )
                    bindLeg(
                        activity = it,
                        itemView = bodySection.root,
                        legTitle = it.getString(R.string.bet_builder_android_money_description),
                        legImage = R.drawable.ic_argyle
                    )
                    bindLeg(
                        activity = it,
                        itemView = footerSection.root,
                        legTitle = it.getString(R.string.bet_builder_android_explore_description),
                        legImage = R.drawable.ic_soccer
                    )
                }
                with(formSection) {
                    // Setting the background colour in code overrides whatever background the
                    // layout gives the price text.
                    textView.setBackgroundColor(ContextCompat.getColor(it, R.color.bb_odd_label))
                    // The sample form always shows the same fixed price, formatted through
                    // MibeTra.
                    textView.text = MibeTra.formatOddsText("65/1")
                }
                // Clearing the window background means only the form layout is drawn.
                dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
                // Closing only dismisses the dialog; the checkbox preference has already been
                // saved by its own listener at click time.
                requireBinding.submitButton.setOnClickListener {
                    this@PellaDexTutorialDialog.dismiss()
                }
                requireBinding.checkBox.setOnClickListener {
                    // Each click stores the box's current checked state under the
                    // don't-show-tutorial key.
                    store.putBoolean("PREFERENCES_PELLADEX_DONT_SHOW_TUTORIAL", requireBinding.checkBox.isChecked)
                }
            }
        }
    }

    /**
     * Each section root must contain views with the ids legTitle and icon, and every leg gets the
     * same utility label colour whatever its source.
     */
    private fun bindLeg(
        activity: FragmentActivity,
        itemView: View,
        legTitle: String,
        @DrawableRes
        legImage: Int
    ) {
        val title = itemView.findViewById<TextView>(R.id.legTitle)
        val icon = itemView.findViewById<ImageView>(R.id.icon)
        title.text = legTitle
        title.setTextColor(ContextCompat.getColor(activity, R.color.bb_utility_label))
        icon.setImageResource(legImage)
    }
}
