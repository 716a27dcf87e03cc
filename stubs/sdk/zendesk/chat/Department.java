// Stand-in for the Zendesk Chat SDK (not served here): a chat department.
package zendesk.chat;

public class Department {
    private final String name;

    public Department(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
