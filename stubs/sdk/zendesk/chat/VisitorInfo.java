// Stand-in for the Zendesk Chat SDK (not served here): the visitor's email and name.
package zendesk.chat;

/**
 * Carries only email and name; the SDK's visitor builder also takes a phone number.
 */
public class VisitorInfo {
    private final String email;
    private final String name;

    private VisitorInfo(String email, String name) {
        this.email = email;
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String email;
        private String name;

        public Builder withEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public VisitorInfo build() {
            return new VisitorInfo(email, name);
        }
    }
}
