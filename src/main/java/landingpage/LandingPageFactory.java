/*
 * Creates a TorriMexViewModel from an OpenLandingPageModel plus a PostCustomerFeelingDependencies
 * fetched from the stored DependencyFactory on each create call.
 */
package landingpage;

import com.evdavio.apiclient.data.models.account.customer.OpenLandingPageModel;

import peldadex.PostCustomerFeelingDependencies;

public final class LandingPageFactory implements TorriMexViewModel.TorriMexViewModelFactory {
    public final LandingPageDependencies dependencies;

    public LandingPageFactory(LandingPageDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override // landingpage.TorriMexViewModel.TorriMexViewModelFactory
    public final TorriMexViewModel create(OpenLandingPageModel openLandingPageModel) {
        // The cast throws ClassCastException if the factory returns anything other than
        // PostCustomerFeelingDependencies.
        return new TorriMexViewModel(
                openLandingPageModel,
                (PostCustomerFeelingDependencies) this.dependencies.provider.get());
    }
}
