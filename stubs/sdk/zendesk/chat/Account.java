// Stand-in for the Zendesk Chat SDK (not served here): a chat account and its departments.
package zendesk.chat;

import java.util.List;

public class Account {
    private final List<Department> departments;

    public Account(List<Department> departments) {
        this.departments = departments;
    }

    public List<Department> getDepartments() {
        return departments;
    }
}
