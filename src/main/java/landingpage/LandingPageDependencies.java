/*
 * Carries one DependencyFactory on which LandingPageFactory calls get for every view model it
 * creates.
 */
package landingpage;

import app.di.factories3.DependencyFactory;

public final class LandingPageDependencies {
    public final DependencyFactory provider;

    public LandingPageDependencies(DependencyFactory dependencyFactory) {
        this.provider = dependencyFactory;
    }
}
