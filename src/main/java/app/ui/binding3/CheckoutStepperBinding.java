/*
 * Holds the views of one scrolling screen. These include two app-compat buttons, title and
 * subtitle text, two cards, a second scroll view, a frame container, an icon, a content layout, an
 * action row with hint text and a confirm button, a recycler list and a StepperView. Four fields
 * are themselves bindings (ButtonBarBinding, EmptyStateBinding, DualLayoutBinding and
 * WebViewBinding), so the views of those included sub-layouts are reached through them.
 * Construction goes only through the constructor, and getRoot returns the outer scroll view.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.binding2.DualLayoutBinding;
import common.EmptyStateBinding;

import com.evdavio.feature.auth.ui.views.custom.stepper.StepperView;

public final class CheckoutStepperBinding implements ViewBinding {

	@NonNull
	public final AppCompatButton primaryButton;

	@NonNull
	public final AppCompatButton secondaryButton;

	@NonNull
	public final TextView subtitleText;

	@NonNull
	public final TextView titleText;

	/**
	 * Nested binding from this package. Its two buttons are reached as buttonBar.firstButton and
	 * buttonBar.secondButton, and buttonBar.getRoot() gives the bar's constraint layout.
	 */
	@NonNull
	public final ButtonBarBinding buttonBar;

	@NonNull
	public final EmptyStateBinding contentBinding;

	@NonNull
	public final CardView infoCard;

	/**
	 * The outer scroll view and the result of getRoot. bottomScroll is a separate ScrollView and
	 * is not the root.
	 */
	@NonNull
	public final ScrollView rootScroll;

	@NonNull
	public final ScrollView bottomScroll;

	@NonNull
	public final FrameLayout container;

	@NonNull
	public final ImageView iconImage;

	@NonNull
	public final DualLayoutBinding headerBinding;

	@NonNull
	public final LinearLayout contentLayout;

	@NonNull
	public final CardView summaryCard;

	@NonNull
	public final WebViewBinding footerBinding;

	@NonNull
	public final LinearLayoutCompat actionLayout;

	@NonNull
	public final TextView hintText;

	@NonNull
	public final Button confirmButton;

	@NonNull
	public final RecyclerView itemList;

	@NonNull
	public final StepperView stepper;

	/**
	 * The parameter order differs from the field declaration order. For example, rootScroll comes
	 * first, summaryCard fifth and infoCard near the end, so arguments must be matched by name,
	 * not by field listing. Several parameters share a type: the two AppCompatButtons, the two
	 * CardViews, the two ScrollViews and several TextViews. A swapped argument of a shared type
	 * still compiles.
	 */
	public CheckoutStepperBinding(@NonNull ScrollView rootScroll,
			@NonNull AppCompatButton primaryButton, @NonNull TextView titleText,
			@NonNull AppCompatButton secondaryButton, @NonNull CardView summaryCard,
			@NonNull TextView subtitleText, @NonNull ButtonBarBinding buttonBar,
			@NonNull EmptyStateBinding contentBinding, @NonNull FrameLayout container,
			@NonNull ImageView iconImage, @NonNull DualLayoutBinding headerBinding,
			@NonNull LinearLayout contentLayout, @NonNull ScrollView bottomScroll,
			@NonNull WebViewBinding footerBinding, @NonNull LinearLayoutCompat actionLayout,
			@NonNull TextView hintText, @NonNull Button confirmButton,
			@NonNull CardView infoCard, @NonNull RecyclerView itemList,
			@NonNull StepperView stepper) {
		this.rootScroll = rootScroll;
		this.primaryButton = primaryButton;
		this.titleText = titleText;
		this.secondaryButton = secondaryButton;
		this.summaryCard = summaryCard;
		this.subtitleText = subtitleText;
		this.buttonBar = buttonBar;
		this.contentBinding = contentBinding;
		this.container = container;
		this.iconImage = iconImage;
		this.headerBinding = headerBinding;
		this.contentLayout = contentLayout;
		this.bottomScroll = bottomScroll;
		this.footerBinding = footerBinding;
		this.actionLayout = actionLayout;
		this.hintText = hintText;
		this.confirmButton = confirmButton;
		this.infoCard = infoCard;
		this.itemList = itemList;
		this.stepper = stepper;
	}

	@Override
	@NonNull
	public View getRoot() {
		return rootScroll;
	}
}
