// Another version's case of ProviderFactory.get() (the chat module's userDetails subscription), moved here unchanged:
// nothing in the program creates a ProviderFactory of this kind (EvtaVioComponent builds kind 0 only).
package app.di.providers4;

import app.di.providers.ProtoChecks;
import chat.ChatUserDetails;
import chatconfig.ChatModule;
import streams.Subscription;

final class ProviderFactoryOtherVersionCases {
    final Object source;

    ProviderFactoryOtherVersionCases(Object source) {
        this.source = source;
    }

    Object get() {
                Subscription<ChatUserDetails> subscription = ((ChatModule) this.source).userDetails;
                ProtoChecks.checkNotNullArgument(subscription, "Cannot return null from a non-@Nullable @Provides method");
                return subscription;
    }
}
