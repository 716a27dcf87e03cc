/*
 * Sets the dependencies of a MainActivity for Dagger. The constructor, or the static create()
 * factory that wraps it, stores one javax.inject Provider per dependency. Later, injectMembers()
 * asks each provider for a value and hands it to the matching static inject method. Each inject
 * method writes straight into a field of the activity, so those fields cannot be private for this
 * code to compile. Nothing is resolved until injectMembers() runs, and the twelve fields are
 * filled in a fixed order.
 */
package com.evdavio.bettingapp.presentation.views.activities;

import app.factory.PushManager;

import com.evdavio.bettingapp.presentation.presenters.MainActivityPresenter;
import com.evdavio.core.accountmanager.AccountManagerProxy;
import com.evdavio.core.bus.Bus;
import com.evdavio.feature.flags.FeatureFlag;

import pelreza.PelreZaUseCase;

import account.verification.AccountVerificationBannerPresenter;
import app.pelladex.legs.PellaDexLegsView;
import app.customerchat.CustomerChat;
import cta.CtaProcessorRegistry;
import toast.FeedbackNotifier;
import viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    /**
     * Supplies the CtaProcessorRegistry stored in the activity field named navigator; provider
     * names here follow the activity's field names rather than the provided types.
     */
    private final Provider<CtaProcessorRegistry> navigatorProvider;

    private final Provider<MainActivityPresenter> presenterProvider;

    private final Provider<AccountVerificationBannerPresenter> accountVerificationBannerPresenterProvider;

    private final Provider<Bus> busProvider;

    /**
     * Supplies a FeedbackNotifier, which lands in the field customNotification.
     */
    private final Provider<FeedbackNotifier> customNotificationProvider;

    private final Provider<PelreZaUseCase> pelreZaUseCaseProvider;

    private final Provider<FeatureFlag> featureFlagProvider;

    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    private final Provider<AccountManagerProxy> accountManagerProvider;

    /**
     * Supplies a PushManager, which lands in the field pushyManager.
     */
    private final Provider<PushManager> pushyManagerProvider;

    private final Provider<CustomerChat> customerChatProvider;

    /**
     * Supplies a PellaDexLegsView, which lands in the field pellaDexElroVik.
     */
    private final Provider<PellaDexLegsView> pellaDexElroVikProvider;

    /**
     * Only stores the providers and calls none of them, so building the injector creates no
     * dependency; there is no null check, so a null provider fails only when injectMembers() calls
     * get() on it.
     */
    public MainActivity_MembersInjector(Provider<CtaProcessorRegistry> navigatorProvider,
            Provider<MainActivityPresenter> presenterProvider,
            Provider<AccountVerificationBannerPresenter> accountVerificationBannerPresenterProvider,
            Provider<Bus> busProvider, Provider<FeedbackNotifier> customNotificationProvider,
            Provider<PelreZaUseCase> pelreZaUseCaseProvider,
            Provider<FeatureFlag> featureFlagProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider,
            Provider<AccountManagerProxy> accountManagerProvider,
            Provider<PushManager> pushyManagerProvider, Provider<CustomerChat> customerChatProvider,
            Provider<PellaDexLegsView> pellaDexElroVikProvider) {
        this.navigatorProvider = navigatorProvider;
        this.presenterProvider = presenterProvider;
        this.accountVerificationBannerPresenterProvider = accountVerificationBannerPresenterProvider;
        this.busProvider = busProvider;
        this.customNotificationProvider = customNotificationProvider;
        this.pelreZaUseCaseProvider = pelreZaUseCaseProvider;
        this.featureFlagProvider = featureFlagProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.pushyManagerProvider = pushyManagerProvider;
        this.customerChatProvider = customerChatProvider;
        this.pellaDexElroVikProvider = pellaDexElroVikProvider;
    }

    /**
     * Same as calling the constructor with the same twelve providers in the same order, returned
     * typed as the MembersInjector interface.
     */
    public static MembersInjector<MainActivity> create(
            Provider<CtaProcessorRegistry> navigatorProvider,
            Provider<MainActivityPresenter> presenterProvider,
            Provider<AccountVerificationBannerPresenter> accountVerificationBannerPresenterProvider,
            Provider<Bus> busProvider, Provider<FeedbackNotifier> customNotificationProvider,
            Provider<PelreZaUseCase> pelreZaUseCaseProvider,
            Provider<FeatureFlag> featureFlagProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider,
            Provider<AccountManagerProxy> accountManagerProvider,
            Provider<PushManager> pushyManagerProvider, Provider<CustomerChat> customerChatProvider,
            Provider<PellaDexLegsView> pellaDexElroVikProvider) {
        return new MainActivity_MembersInjector(navigatorProvider, presenterProvider,
            accountVerificationBannerPresenterProvider, busProvider, customNotificationProvider,
            pelreZaUseCaseProvider, featureFlagProvider, viewModelFactoryProvider,
            accountManagerProvider, pushyManagerProvider, customerChatProvider,
            pellaDexElroVikProvider);
    }

    /**
     * Each static inject method sets exactly one field and can be called on its own with a ready
     * value, without any provider; injectMembers() goes through them for every field.
     */
    public static void injectAccountManager(MainActivity instance,
            AccountManagerProxy accountManager) {
        instance.accountManager = accountManager;
    }

    public static void injectAccountVerificationBannerPresenter(MainActivity instance,
            AccountVerificationBannerPresenter accountVerificationBannerPresenter) {
        instance.accountVerificationBannerPresenter = accountVerificationBannerPresenter;
    }

    /**
     * A PellaDexLegsView goes into the field named pellaDexElroVik.
     */
    public static void injectPellaDexElroVik(MainActivity instance,
            PellaDexLegsView pellaDexElroVik) {
        instance.pellaDexElroVik = pellaDexElroVik;
    }

    public static void injectBus(MainActivity instance, Bus bus) {
        instance.bus = bus;
    }

    public static void injectCustomNotification(MainActivity instance,
            FeedbackNotifier customNotification) {
        instance.customNotification = customNotification;
    }

    public static void injectCustomerChat(MainActivity instance, CustomerChat customerChat) {
        instance.customerChat = customerChat;
    }

    public static void injectFeatureFlag(MainActivity instance, FeatureFlag featureFlag) {
        instance.featureFlag = featureFlag;
    }

    public static void injectPelreZaUseCase(MainActivity instance,
            PelreZaUseCase pelreZaUseCase) {
        instance.pelreZaUseCase = pelreZaUseCase;
    }

    public static void injectNavigator(MainActivity instance, CtaProcessorRegistry navigator) {
        instance.navigator = navigator;
    }

    public static void injectPresenter(MainActivity instance, MainActivityPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectPushyManager(MainActivity instance, PushManager pushyManager) {
        instance.pushyManager = pushyManager;
    }

    public static void injectViewModelFactory(MainActivity instance,
            ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Calls get() on every provider each time it runs, so injecting the same activity twice
     * replaces all twelve fields with whatever the providers return then; a null from a provider
     * is stored as is.
     */
    @Override
    public void injectMembers(MainActivity instance) {
        // Fields are set in the order listed here; an exception from one provider's get() stops
        // the rest, leaving later fields such as pellaDexElroVik unassigned.
        injectNavigator(instance, navigatorProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectAccountVerificationBannerPresenter(instance,
            accountVerificationBannerPresenterProvider.get());
        injectBus(instance, busProvider.get());
        injectCustomNotification(instance, customNotificationProvider.get());
        injectPelreZaUseCase(instance, pelreZaUseCaseProvider.get());
        injectFeatureFlag(instance, featureFlagProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectAccountManager(instance, accountManagerProvider.get());
        injectPushyManager(instance, pushyManagerProvider.get());
        injectCustomerChat(instance, customerChatProvider.get());
        // Last assignment, so once this returns every field listed above has been set from its
        // provider.
        injectPellaDexElroVik(instance, pellaDexElroVikProvider.get());
    }
}
