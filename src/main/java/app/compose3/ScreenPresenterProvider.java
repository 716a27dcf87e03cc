/*
 * Dagger factory that builds a new RafScreenViewModel on every get call: it holds five providers,
 * pulls one value from each in a fixed order, casts each value to the matching constructor
 * parameter type and passes them by position.
 */
package app.compose3;

import dagger.internal.Factory;

import sharing.CopyLinkHolder;
import sharing.FeatureFactory;
import sharing.QrCodeHolder;
import sharing.RepositoryHolder;
import sharing.ShareLinkHolder;

import app.di.factories2.ServiceFactory2;
import app.factory2.ServiceFactory;
import app.obrevo.di2.SupportRepositoryFactory;

import android.content.res.Resources;

import obrevo.usecase.ModuleProvider;

/**
 * Creates {@link RafScreenViewModel} instances from the values of its dependency providers:
 * <ol>
 *   <li>{@link ModuleProvider} provides {@link RepositoryHolder}</li>
 *   <li>{@link FeatureFactory} provides {@link CopyLinkHolder}</li>
 *   <li>{@link SupportRepositoryFactory} provides {@link ShareLinkHolder}</li>
 *   <li>{@link ServiceFactory2} provides {@link QrCodeHolder}</li>
 *   <li>{@link ServiceFactory} provides {@link Resources}</li>
 * </ol>
 */
public final class ScreenPresenterProvider implements Factory {
	/**
	 * The field names do not match what the fields supply; each provider fills the view model
	 * constructor argument at its own position, from viewModelProvider for the first to
	 * resourcesProvider for the fifth, so this order must stay aligned with the constructor
	 * parameters.
	 */
	public final ModuleProvider viewModelProvider;
	public final FeatureFactory stateProvider;
	public final SupportRepositoryFactory navigatorProvider;
	public final ServiceFactory2 bindingProvider;
	public final ServiceFactory resourcesProvider;

	@Override
	public final Object get() {
		// The providers are queried on every call, so each view model gets whatever each provider
		// returns at that moment; a provider that returns the wrong type fails here with
		// ClassCastException before the view model is built.
		RepositoryHolder repositoryHolder = (RepositoryHolder) this.viewModelProvider.get();
		CopyLinkHolder copyLinkHolder = (CopyLinkHolder) this.stateProvider.get();
		ShareLinkHolder shareLinkHolder = (ShareLinkHolder) this.navigatorProvider.get();
		QrCodeHolder qrCodeHolder = (QrCodeHolder) this.bindingProvider.get();
		Resources resources = (Resources) this.resourcesProvider.get();
		return new RafScreenViewModel(repositoryHolder, copyLinkHolder, shareLinkHolder, qrCodeHolder, resources);
	}

	public ScreenPresenterProvider(ModuleProvider presenterRepositoryHolder, FeatureFactory presenterCopyLinkHolder, SupportRepositoryFactory presenterShareLinkHolder, ServiceFactory2 presenterQRCodeHolder, ServiceFactory presenterResources) {
		this.viewModelProvider = presenterRepositoryHolder;
		this.stateProvider = presenterCopyLinkHolder;
		this.navigatorProvider = presenterShareLinkHolder;
		this.bindingProvider = presenterQRCodeHolder;
		this.resourcesProvider = presenterResources;
	}
}
