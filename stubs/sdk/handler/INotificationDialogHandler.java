/*
 * Stand-in for the chat SDK's listener of the dialog's notifications (sdk.handler.INotificationDialogHandler), with
 * the callbacks ChatPresenter implements.
 */
package sdk.handler;

import sdk.models.LTDialogState;
import sdk.models.LTFileMessage;
import sdk.models.LTHoldMessage;
import sdk.models.LTTextMessage;
import sdk.models.LTTypingMessage;

public interface INotificationDialogHandler {

    void receiveTextMessage(LTTextMessage message);

    void receiveTypingMessage(LTTypingMessage message);

    void updateDialogState(LTDialogState dialog);

    void receiveFileMessage(LTFileMessage message);

    void receiveHoldMessage(LTHoldMessage message);

    void onError(String error);
}
