package app.di.providers4;

import app.di.providers.ProtoChecks;
import chat.ChatUserDetails;
import chatconfig.ChatModule;
import dagger.internal.Factory;
import modules.HandlerModule;
import evtavio.push.BetsInProgressHandler;
import streams.Subscription;

public final class ProviderFactory implements Factory {
    public final int kind;
    public final Object source;

    /**
     * The first argument is the source module and the second picks the branch in get().
     */
    public ProviderFactory(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override // injection.Factory
    public final Object get() {
        // Kind 0 builds a new handler on every call. Any other kind returns the chat module's
        // userDetails subscription.
        switch (this.kind) {
            case 0:
                ((HandlerModule) this.source).getClass();
                return new BetsInProgressHandler();
            default:
                Subscription<ChatUserDetails> subscription = ((ChatModule) this.source).userDetails;
                ProtoChecks.checkNotNullArgument(subscription, "Cannot return null from a non-@Nullable @Provides method");
                return subscription;
        }
    }
}
