/*
 * Stand-in for the chat SDK's holder of a result (sdk.models.LTSerializableHolder); the history comes in it as a
 * list of livetex.queue_service.Message.
 */
package sdk.models;

import java.io.Serializable;

public class LTSerializableHolder {

    public final Serializable serializable;

    public LTSerializableHolder(Serializable serializable) {
        this.serializable = serializable;
    }
}
