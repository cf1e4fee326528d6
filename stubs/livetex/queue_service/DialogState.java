/*
 * Stand-in for the chat service's dialog state (livetex.queue_service.DialogState), with what ChatPresenter reads:
 * the employee who holds the dialog, if any, and the employee's names and avatar.
 */
package livetex.queue_service;

public class DialogState {

    public Employee employee;

    public boolean isSetEmployee() {
        return employee != null;
    }

    public static class Employee {
        public String firstname;
        public String lastname;
        public String avatar;

        public boolean isSetFirstname() {
            return firstname != null;
        }

        public boolean isSetLastname() {
            return lastname != null;
        }

        public boolean isSetAvatar() {
            return avatar != null;
        }
    }
}
