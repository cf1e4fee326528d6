/*
 * Stand-in for the chat service's message of the history (livetex.queue_service.Message), with what ChatPresenter
 * reads: its id, and its text and file parts, each with its time in milliseconds and its sender (set for the
 * operator's, unset for the visitor's own).
 */
package livetex.queue_service;

import java.io.Serializable;

public class Message implements Serializable {

    public String messageId;
    public Attributes attributes;

    public boolean isSetAttributes() {
        return attributes != null;
    }

    public static class Attributes implements Serializable {
        public Part text;
        public Part file;

        public boolean isSetText() {
            return text != null;
        }

        public boolean isSetFile() {
            return file != null;
        }
    }

    public static class Part implements Serializable {
        public String text;
        public String url;
        public String created;
        public String sender;

        public boolean isSetUrl() {
            return url != null;
        }

        public boolean isSetCreated() {
            return created != null;
        }

        public boolean isSetSender() {
            return sender != null;
        }
    }
}
