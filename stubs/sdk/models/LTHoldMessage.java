/*
 * Stand-in for the chat SDK's "dialog on hold" notification (sdk.models.LTHoldMessage); ChatPresenter reads nothing
 * from it.
 */
package sdk.models;

public class LTHoldMessage {
}
