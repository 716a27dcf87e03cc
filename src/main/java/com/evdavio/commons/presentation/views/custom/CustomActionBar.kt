/*
 * Inflates a button panel into this layout and routes clicks on its buttons to one Click callback,
 * except the balance views, which swap locally with a fade. Callers pick the signed-out or
 * signed-in layout, then push the balance, verification and inbox state through setters. Those
 * setters compare against cached last values to skip or animate updates. An optional
 * CustomActionBarListener hears each balance toggle.
 */
package com.evdavio.commons.presentation.views.custom

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import animators.SimpleAnimatorListener
import com.evdavio.commons.R
import app.ui.binding2.ButtonPanelBinding
import com.evdavio.commons.presentation.views.activities.BaseActivityDelegate
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.livedata.extensions.updateVisibility

class CustomActionBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs), View.OnClickListener {

    /**
     * Initialized before init runs, because init reads click views through this binding. The panel
     * is inflated with attachToRoot false and added by hand, so the binding wraps the inflated
     * root. The view getters below have no backing fields, so init can use them even though they
     * are declared later.
     */
    private val binding = run {
        val v = LayoutInflater.from(context).inflate(R.layout.button_panel, this, false)
        this.addView(v)
        ButtonPanelBinding.bind(v)
    }

    /**
     * A no-op default, so clicks arriving before setOnClickCallback are dropped rather than
     * failing.
     */
    private var onClickCallback: (Click) -> Unit = {}
    private var callback: CustomActionBarListener? = null

    init {
        val clickables = arrayOf(
            toolbarLogin,
            toolbarSignUp,
            toolbarDeposit,
            customerInboxArea,
            toolbarBalance,
            toolbarShowBalance,
            toolbarAccount,
            logo
        )
        clickables.forEach { it.setOnClickListener(this) }

        // Only a context that is itself a BaseActivityDelegate sets up the app-server button;
        // otherwise it is left as inflated.
        val am = context
        if (am is BaseActivityDelegate) {
            am.setupAppServerButton(appServer)
        }
    }

    /**
     * Resource IDs are nonzero, so this zero start makes the first setAccountVerificationNeeded
     * call always set an image.
     */
    private var lastAccountIcon = 0
    private var currentBalance = ""
    private var currentFundsBalance = ""

    private val toolbarSignUp get() = binding.toolbarSignupButton
    private val toolbarLogin get() = binding.toolbarLogin
    private val toolbarAccount get() = binding.toolbarAccount
    private val toolbarDeposit get() = binding.toolbarDeposit
    private val toolbarBalance get() = binding.toolbarBalance
    private val toolbarMainBalance get() = binding.toolbarMainBalance
    private val toolbarFundsBalance get() = binding.toolbarFundsBalance
    private val toolbarBalanceWrapper get() = binding.toolbarBalanceWrapper
    private val toolbarShowBalance get() = binding.toolbarShowBalanceMessage
    private val customerInboxArea get() = binding.toolbarCustomerInboxMessageCounterArea
    private val customerInboxBadge get() = binding.customerInboxBadge
    private val appServer get() = binding.toolbarAppServer
    private val logo get() = binding.toolbarBrandLogo

    /**
     * Dispatches by view ID. Both balance views toggle, showing the balance when it is currently
     * GONE. Any other ID is ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.toolbarLogin -> onClickCallback(Click.Login)
            R.id.toolbarSignupButton -> onClickCallback(Click.CreateAccount)
            R.id.toolbarDeposit -> onClickCallback(Click.ShowDeposit)
            R.id.toolbarCustomerInboxMessageCounterArea -> onClickCallback(Click.CustomerInbox)
            R.id.toolbarAccount -> onClickCallback(Click.MyAccount)
            R.id.toolbarBalance, R.id.toolbarShowBalanceMessage ->
                switchBalanceVisibilityWithAnimation(toolbarBalance.visibility == GONE)
            R.id.toolbarBrandLogo -> onClickCallback(Click.OpenMainActivityFromScratch)
        }
    }

    /**
     * The listener is told at once, before the fade finishes.
     */
    private fun switchBalanceVisibilityWithAnimation(showBalance: Boolean) {
        if (showBalance) {
            switchViewWithAnimation(toolbarShowBalance, toolbarBalance)
        } else {
            switchViewWithAnimation(toolbarBalance, toolbarShowBalance)
        }
        callback?.onBalanceVisibilityChanged(showBalance)
    }

    /**
     * Fades from out, then in the end callback hides it, shows to at alpha 0 and fades it in. With
     * a duration of 100 each way, a swap takes about 200 ms.
     */
    private fun switchViewWithAnimation(from: View, to: View) {
        val fadeOutObjectAnimator = ObjectAnimator.ofFloat(from, "alpha", 1f, 0f)
        fadeOutObjectAnimator.duration = SWITCH_ANIMATION_DURATION.toLong()
        fadeOutObjectAnimator.start()
        fadeOutObjectAnimator.addListener(object : SimpleAnimatorListener() {
            override fun onAnimationEnd(animation: Animator) {
                from.makeGone()
                to.makeVisible()
                val fadeInObjectAnimator = ObjectAnimator.ofFloat(to, "alpha", 0f, 1f)
                fadeInObjectAnimator.duration = SWITCH_ANIMATION_DURATION.toLong()
                fadeInObjectAnimator.start()
            }
        })
    }

    fun showSignOffToolbar() {
        toolbarLogin.makeVisible()
        toolbarSignUp.makeVisible()
        toolbarBalance.makeGone()
        toolbarBalanceWrapper.makeGone()
        toolbarDeposit.makeGone()
        customerInboxArea.makeGone()
        toolbarAccount.makeGone()
    }

    /**
     * The inbox area is shown only when the IS_CUSTOMER_INBOX_ENABLED resource is true; when it is
     * false, the area keeps its previous state rather than being hidden. Exactly one of balance
     * and its placeholder ends visible, switched without animation.
     */
    fun showSignInToolbar(balanceIsVisible: Boolean) {
        toolbarLogin.makeGone()
        toolbarSignUp.makeGone()
        toolbarDeposit.makeVisible()
        toolbarBalanceWrapper.makeVisible()
        toolbarAccount.makeVisible()

        if (context.resources.getBoolean(R.bool.IS_CUSTOMER_INBOX_ENABLED)) {
            customerInboxArea.makeVisible()
        }

        if (balanceIsVisible) {
            toolbarBalance.makeVisible()
            toolbarShowBalance.makeGone()
        } else {
            toolbarBalance.makeGone()
            toolbarShowBalance.makeVisible()
        }
    }

    /**
     * Sets the image only when the chosen drawable differs from the last one applied.
     */
    fun setAccountVerificationNeeded(needed: Boolean) {
        val drawableResource =
            if (needed) R.drawable.ic_toolbar_pending_verification else R.drawable.ic_toolbar_account
        if (lastAccountIcon != drawableResource) {
            lastAccountIcon = drawableResource
            toolbarAccount.setImageResource(drawableResource)
        }
    }

    /**
     * Balance and funds are compared separately. For example, setBalance("10", "5") after ("10",
     * "3") rewrites and fades in only the funds text.
     */
    fun setBalance(balance: String, funds: String) {
        if (currentBalance != balance) {
            toolbarMainBalance.text = balance
            toolbarMainBalance.startAnimation(
                AnimationUtils.loadAnimation(
                    context,
                    R.anim.fadein
                )
            )
            currentBalance = balance
        }

        if (currentFundsBalance != funds) {
            toolbarFundsBalance.text = funds
            toolbarFundsBalance.startAnimation(
                AnimationUtils.loadAnimation(
                    context,
                    R.anim.fadein
                )
            )
            currentFundsBalance = funds
        }
    }

    /**
     * Visibility always updates, but the fade-in runs only when the badge becomes visible while
     * this bar is shown, meaning it is attached and it and its ancestors are visible.
     */
    fun setCustomerInboxBadgeVisible(value: Boolean) {
        customerInboxBadge.visibility = if (value) VISIBLE else GONE
        if (value && isShown) {
            customerInboxBadge.startAnimation(
                AnimationUtils.loadAnimation(
                    context,
                    R.anim.fadein
                )
            )
        }
    }

    fun setCustomerInboxVisible(visible: Boolean) {
        customerInboxArea.updateVisibility(visible, false)
    }

    fun setCustomActionBarListener(listener: CustomActionBarListener) {
        callback = listener
    }

    fun setOnClickCallback(callback: (Click) -> Unit) {
        this.onClickCallback = callback
    }

    /**
     * Each value matches one button in onClick; the balance views have none because they toggle
     * locally.
     */
    enum class Click {
        Login,
        CreateAccount,
        ShowDeposit,
        CustomerInbox,
        MyAccount,
        OpenMainActivityFromScratch
    }

    interface CustomActionBarListener {
        /**
         * @param visible true if balance is visible, otherwise false
         */
        fun onBalanceVisibilityChanged(visible: Boolean)
    }

    companion object {
        /**
         * Milliseconds for each half of the balance swap.
         */
        private const val SWITCH_ANIMATION_DURATION = 100
    }

}
