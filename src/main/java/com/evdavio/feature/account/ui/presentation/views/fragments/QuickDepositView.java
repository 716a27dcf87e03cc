/*
 * Declares what a quick-deposit screen offers to the code that drives it. This covers swapping
 * loading and main content, loading a deposit method's web page, and showing success or error
 * landing pages. It also covers toggling the secure-transaction and regulatory panels, redirecting
 * to account verification, asking for customer consent and starting a Google Pay request from a
 * PaymentData Task. The interface holds no state; each implementer decides how a call changes the
 * screen.
 */
package com.evdavio.feature.account.ui.presentation.views.fragments;

import com.google.android.gms.wallet.PaymentData;

import android.content.Context;

import app.cashier.model.QuickDepositMethod;
import app.cashier.model.QuickDepositWebViewConfig;

import com.google.android.gms.tasks.Task;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface QuickDepositView {
    Context getContext();
    void showGPay();

    void showMainContent();

    void hideMainContent();

    void showLoading();

    void loadUrlIntoWebView(QuickDepositWebViewConfig config, QuickDepositMethod depositMethod);

    void showSuccessfulLandingPage(String method);

    void showErrorLandingPage(String method);

    void showDefaultServerErrorLandingPage();

    void showDefaultErrorLandingPage();

    void showSecureTransactionSign();

    void hideSecureTransactionSign();

    void hideRegulatoryDepositView();

    void showRegulatoryDepositView(String method);

    void redirectToAccountVerification();

    public void showCustomerConsentDialog(List<Integer> companyIds);

    void makeGPayRequest(@NotNull Task<PaymentData> completeTask);
}
