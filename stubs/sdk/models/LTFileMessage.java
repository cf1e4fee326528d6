/*
 * Stand-in for the chat SDK's notified file message (sdk.models.LTFileMessage): as a text message, with the file's
 * address as its text (ChatPresenter shows it as the file).
 */
package sdk.models;

public class LTFileMessage extends LTTextMessage {
}
