/*
 * Stand-in for the chat SDK's notified dialog state (sdk.models.LTDialogState): the same fields as the service's
 * DialogState (the employee who holds the dialog, none once it is closed).
 */
package sdk.models;

import livetex.queue_service.DialogState;

public class LTDialogState extends DialogState {
}
