// Stand-in for the Zendesk core SDK (not served here): an anonymous identity with an optional email and name.
package zendesk.core;

public class AnonymousIdentity implements Identity {
    private final String email;
    private final String name;

    public AnonymousIdentity() {
        this(null, null);
    }

    private AnonymousIdentity(String email, String name) {
        this.email = email;
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public static class Builder {
        private String email;
        private String name;

        public Builder withEmailIdentifier(String email) {
            this.email = email;
            return this;
        }

        public Builder withNameIdentifier(String name) {
            this.name = name;
            return this;
        }

        public Identity build() {
            return new AnonymousIdentity(email, name);
        }
    }
}
