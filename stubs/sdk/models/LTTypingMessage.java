/*
 * Stand-in for the chat SDK's "operator is typing" notification (sdk.models.LTTypingMessage); ChatPresenter reads
 * nothing from it.
 */
package sdk.models;

public class LTTypingMessage {
}
