/*
 * Enumerates the outcomes of an address-insert step, such as SMS-code entry, address choice or
 * errors.
 */
package unnamed;

public enum AddressInsertAction {

    NotHaveAddressInsertSMSCodeAction,
    ChooseAddressAction,
    InsertSMSCodeAction,
    FailAction,
    ErrorRIAS,
    NotRelevantInviteAction,
    TooManyRequestsAction,
    UnknownError,
    ServerPlannedWorkAction;

    AddressInsertAction() {
    }
}
