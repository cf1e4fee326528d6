/*
 * Stand-in for the chat service's answer to a sent message (livetex.queue_service.SendMessageResponse): the message's
 * id and its parts as kept.
 */
package livetex.queue_service;

public class SendMessageResponse {

    public String messageId;
    public Message.Attributes attributes;
}
