// Library internals (Zendesk classic messaging UI factory) merged by R8 into ViewModelFactory; nothing in the program
// creates this kind (1). Moved here whole and unchanged from ViewModelFactory; this file stays out of the build.
package app.callbacks5;

import messaging.Consumer2;
import messaging.MessagingHandler;
import messaging.MessagingHandlerProvider;
import messaging.MessagingModelProvider;

import analytics.logger.ProviderFactory;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Provider;

final class ViewModelFactoryLibraryCases {
    static Object libraryCase(int kind, Provider primaryProvider, Provider secondaryProvider, Provider accountManagerProvider, Provider repositoryProvider, Provider featureFlagProvider) {
        switch (kind) {
            case 1:
                // The activity comes from the delegate field of the primary provider, not from a
                // get() call.
                Object activity = ((ProviderFactory) primaryProvider).delegate;
                Object messagingConfiguration = ((MessagingModelProvider) secondaryProvider).get();
                Object provider = ((MessagingHandlerProvider) accountManagerProvider).get();
                Object messagingProvider = ((Provider) repositoryProvider).get();
                Object uiProvider = featureFlagProvider.get();
                return new zendesk.classic.messaging.ui.e_2((AppCompatActivity) activity, (zendesk.classic.messaging.o_2) messagingConfiguration, (MessagingHandler) provider, (zendesk.classic.messaging.ui.c_2) messagingProvider, (Consumer2) uiProvider);
            default:
                throw new IllegalStateException("unknown kind");
        }
    }
}
