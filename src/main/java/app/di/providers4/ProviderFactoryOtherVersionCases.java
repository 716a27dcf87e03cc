// Another version's chat module binding (ChatModule.userDetails subscription) merged by R8 into ProviderFactory; nothing
// in the program creates this kind (any but 0). Out of the build (build-tools/excluded.txt).
package app.di.providers4;

import app.di.providers.ProtoChecks;
import chat.ChatUserDetails;
import chatconfig.ChatModule;
import streams.Subscription;

final class ProviderFactoryOtherVersionCases {
    static Object get(Object source) {
        Subscription<ChatUserDetails> subscription = ((ChatModule) this.source).userDetails;
        ProtoChecks.checkNotNullArgument(subscription, "Cannot return null from a non-@Nullable @Provides method");
        return subscription;
    }
}
