/*
 * Stand-in for the chat service's destination of a dialog (livetex.queue_service.Destination): the department a
 * dialog goes to, by name.
 */
package livetex.queue_service;

public class Destination {

    public Department department;

    public boolean isSetDepartment() {
        return department != null;
    }

    public static class Department {
        public String name;

        public boolean isSetName() {
            return name != null;
        }
    }
}
