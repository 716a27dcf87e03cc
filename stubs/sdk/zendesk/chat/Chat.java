// Stand-in for the Zendesk Chat SDK (not served here): keeps what the app sets on the visitor and the department it picks;
// no chat account can be reached here, so getAccount answers an error unless a test sets the operator's chat account (account).
package zendesk.chat;

import android.content.Context;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;
import java.util.ArrayList;
import java.util.List;

public enum Chat {
    INSTANCE;

    private String accountKey;
    private Providers providers;

    /** The operator's chat account (its departments) that getAccount answers; none here unless a test sets one. */
    public static Account account;

    public void init(Context context, String accountKey) {
        this.accountKey = accountKey;
        if (providers == null) {
            providers = new Providers();
        }
    }

    /** Null before init. */
    public Providers providers() {
        return providers;
    }

    public void resetIdentity() {
        if (providers != null) {
            providers.profile.visitorInfo = null;
            providers.profile.tags.clear();
        }
    }

    public static class Providers {
        final ProfileProvider profile = new ProfileProvider();
        final AccountProvider account = new AccountProvider();
        final ChatProvider chat = new ChatProvider();

        public ProfileProvider profileProvider() {
            return profile;
        }

        public AccountProvider accountProvider() {
            return account;
        }

        public ChatProvider chatProvider() {
            return chat;
        }
    }

    public static class ProfileProvider {
        VisitorInfo visitorInfo;
        final List<String> tags = new ArrayList<>();
        String notes = "";

        public void setVisitorInfo(VisitorInfo visitorInfo, ZendeskCallback<Void> callback) {
            this.visitorInfo = visitorInfo;
            if (callback != null) callback.onSuccess(null);
        }

        public void addVisitorTags(List<String> tags, ZendeskCallback<Void> callback) {
            this.tags.addAll(tags);
            if (callback != null) callback.onSuccess(null);
        }

        public VisitorInfo getVisitorInfo() {
            return visitorInfo;
        }

        /** Notes appended to the visitor's profile, one a line as the chat joins them. */
        public void appendVisitorNote(String note, ZendeskCallback<Void> callback) {
            notes = notes.isEmpty() ? note : notes + "\n" + note;
            if (callback != null) callback.onSuccess(null);
        }

        public String getVisitorNotes() {
            return notes;
        }
    }

    public static class AccountProvider {
        public void getAccount(ZendeskCallback<Account> callback) {
            if (callback == null) return;
            if (account == null) {
                callback.onError(new ErrorResponse("Chat is not available here"));
            } else {
                callback.onSuccess(account);
            }
        }
    }

    public static class ChatProvider {
        private String department;

        public void setDepartment(String name, ZendeskCallback<Void> callback) {
            department = name;
            if (callback != null) callback.onSuccess(null);
        }

        public String getDepartment() {
            return department;
        }
    }
}
