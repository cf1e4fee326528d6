/*
 * Stand-in for the chat SDK's notified text message (sdk.models.LTTextMessage): its id, text and, when set, its
 * time in milliseconds.
 */
package sdk.models;

public class LTTextMessage {

    public String id;
    public String text;
    public String timestamp;

    public boolean isSetTimestamp() {
        return timestamp != null;
    }
}
