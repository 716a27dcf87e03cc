// Stand-in for the Zendesk Chat SDK (not served here): the chat screen's transcript and pre-chat-form switches.
package zendesk.chat;

/**
 * Holds only these two switches, and MessagingActivity's builder in these stubs ignores
 * configurations, so neither changes any screen.
 */
public class ChatConfiguration {
    public final boolean transcriptEnabled;
    public final boolean preChatFormEnabled;

    private ChatConfiguration(boolean transcriptEnabled, boolean preChatFormEnabled) {
        this.transcriptEnabled = transcriptEnabled;
        this.preChatFormEnabled = preChatFormEnabled;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private boolean transcript = true;
        private boolean preChatForm = true;

        public Builder withTranscriptEnabled(boolean enabled) {
            transcript = enabled;
            return this;
        }

        public Builder withPreChatFormEnabled(boolean enabled) {
            preChatForm = enabled;
            return this;
        }

        public ChatConfiguration build() {
            return new ChatConfiguration(transcript, preChatForm);
        }
    }
}
