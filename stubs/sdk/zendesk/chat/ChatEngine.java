// Stand-in for the Zendesk Chat SDK (not served here): the chat engine handed to the messaging screen.
package zendesk.chat;

public class ChatEngine {
    private ChatEngine() {
    }

    public static ChatEngine engine() {
        return new ChatEngine();
    }
}
