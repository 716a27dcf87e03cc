/*
 * Holds typed references for the fragment_registration layout, using the R class of the auth
 * feature module. Besides the direct fields, five nested holder classes wrap sub-trees. bind hands
 * the view found for each sub-tree id to a holder, which either keeps that view or searches it for
 * its own children. The constructor is private, so instances come only from bind, which inflate
 * also goes through, and the root is exposed only through getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdavio.feature.auth.ui.R;
import com.evdavio.feature.auth.ui.views.custom.stepper.StepperView;

/**
 * Binding of fragment_registration: the sign-up form (stepper, rows, terms, buttons) in a scroll
 * view, with its header, error and live-chat parts.
 */
public final class FragmentRegistrationBinding implements ViewBinding {

    /** The Next and Register buttons under the rows. */
    public static final class Buttons {
        @NonNull public final Button registrationBtnNext;
        @NonNull public final Button registrationBtnRegister;

        /**
         * Searches only within the view found for registrationButtons, so these two ids need only
         * be unique inside that sub-tree.
         */
        Buttons(@NonNull View root) {
            registrationBtnNext = root.findViewById(R.id.registrationBtnNext);
            registrationBtnRegister = root.findViewById(R.id.registrationBtnRegister);
        }
    }

    /** The message shown in place of the form when it could not be loaded, with its retry. */
    public static final class ErrorLayout {
        @NonNull public final View errorView;
        @NonNull public final TextView errorMessage;
        @NonNull public final Button retry;

        /**
         * The passed view itself becomes errorView, and the message and retry views are searched
         * beneath it.
         */
        ErrorLayout(@NonNull View root) {
            errorView = root;
            errorMessage = root.findViewById(R.id.registrationErrorMessage);
            retry = root.findViewById(R.id.registrationRetry);
        }
    }

    /** The web sign-up page (ActionHandler loads it when the sign-up runs on the web). */
    public static final class WebViewLayout {
        @NonNull public final WebView webView;

        /**
         * Only the WebView is kept; the registrationWebLayout container passed in is not stored.
         */
        WebViewLayout(@NonNull View root) {
            webView = root.findViewById(R.id.registrationWebView);
        }
    }

    /** The app's footer under the form. */
    public static final class Footer {
        @NonNull public final View root;

        /**
         * Keeps just the footer's root and looks up no children.
         */
        Footer(@NonNull View root) {
            this.root = root;
        }
    }

    /** The live-chat entry under the form. */
    public static final class LiveChat {
        @NonNull public final View liveChatLayout;
        @NonNull public final Button liveChatButton;

        /**
         * Like ErrorLayout, stores the given view as liveChatLayout and finds the button inside
         * it.
         */
        LiveChat(@NonNull View root) {
            liveChatLayout = root;
            liveChatButton = root.findViewById(R.id.liveChatButton);
        }
    }

    /**
     * Private, unlike the other fields, so the root is read through getRoot.
     */
    @NonNull private final View rootView;
    @NonNull public final LinearLayout headerContainer;
    @NonNull public final NestedScrollView registrationScrollView;
    @NonNull public final LinearLayout registrationContent;
    @NonNull public final ImageView acquisitionImage;
    @NonNull public final TextView bingoSteps;
    @NonNull public final StepperView registrationStepper;
    @NonNull public final RecyclerView registrationRecyclerView;
    /**
     * Typed as ViewGroup, so any layout class at termsContainer binds.
     */
    @NonNull public final ViewGroup termsContainer;
    @NonNull public final TextView accountCreationEmailExists;
    @NonNull public final Button accountCreationEmailExistsBtn;
    @NonNull public final Button accountCreationAccountRecoverBtn;
    @NonNull public final Buttons registrationButtons;
    @NonNull public final View registrationLogInCard;
    @NonNull public final TextView registrationLogIn;
    @NonNull public final Button registrationLogInBtn;
    @NonNull public final LiveChat liveChat;
    @NonNull public final ErrorLayout errorLayout;
    @NonNull public final WebViewLayout webViewBinding;
    @NonNull public final Footer footer;

    /**
     * Lookups run in field order against the full tree, and each holder's constructor then
     * searches only the sub-view it receives. If a holder's id is absent, that sub-view is null.
     * Buttons, ErrorLayout, LiveChat and WebViewLayout then throw NullPointerException on
     * findViewById, while Footer stores null.
     */
    private FragmentRegistrationBinding(@NonNull View root) {
        rootView = root;
        headerContainer = root.findViewById(R.id.headerContainer);
        registrationScrollView = root.findViewById(R.id.registrationScrollView);
        registrationContent = root.findViewById(R.id.registrationContent);
        acquisitionImage = root.findViewById(R.id.acquisitionImage);
        bingoSteps = root.findViewById(R.id.bingoSteps);
        registrationStepper = root.findViewById(R.id.registrationStepper);
        registrationRecyclerView = root.findViewById(R.id.registrationRecyclerView);
        termsContainer = root.findViewById(R.id.termsContainer);
        accountCreationEmailExists = root.findViewById(R.id.accountCreationEmailExists);
        accountCreationEmailExistsBtn = root.findViewById(R.id.accountCreationEmailExistsBtn);
        accountCreationAccountRecoverBtn = root.findViewById(R.id.accountCreationAccountRecoverBtn);
        registrationButtons = new Buttons(root.findViewById(R.id.registrationButtons));
        registrationLogInCard = root.findViewById(R.id.registrationLogInCard);
        registrationLogIn = root.findViewById(R.id.registrationLogIn);
        registrationLogInBtn = root.findViewById(R.id.registrationLogInBtn);
        liveChat = new LiveChat(root.findViewById(R.id.liveChatLayout));
        errorLayout = new ErrorLayout(root.findViewById(R.id.registrationErrorView));
        webViewBinding = new WebViewLayout(root.findViewById(R.id.registrationWebLayout));
        footer = new Footer(root.findViewById(R.id.registrationFooter));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false, so a given parent only supplies layout params until
        // addView below. There is no one-argument overload, so callers pass null explicitly when
        // there is no parent.
        View root = inflater.inflate(R.layout.fragment_registration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRegistrationBinding bind(@NonNull View root) {
        return new FragmentRegistrationBinding(root);
    }
}
