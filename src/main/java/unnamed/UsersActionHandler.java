/*
 * One callback type whose behavior is chosen by kind: 0 starts user deletion, 1 fills a
 * delete-success snackbar, and any other kind returns the long-username message. The argument is
 * cast to the type each kind expects, so a wrong type throws ClassCastException.
 */
package unnamed;

import com.zenlera.smarthome.R;

public final class UsersActionHandler implements dI0 {
    public final int kind;
    public final HostViewModel owner;

    public UsersActionHandler(HostViewModel hostViewModel, int kind) {
        this.kind = kind;
        this.owner = hostViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        String string;
        int kind = this.kind;
        HostViewModel hostViewModel = this.owner;
        switch (kind) {
            case 0:
                bX0.C((ActionEvent) obj, "it");
                UsersState userState = hostViewModel.getUserState();
                userState.getClass();
                // Launches DeleteUserCoroutine for the users state through bX0.T, with
                // dY0.q0(userState) as the first argument.
                bX0.T(dY0.q0(userState), null, null, new DeleteUserCoroutine(userState, null), 3);
                return WH2.a;
            case 1:
                SnackbarBuilder snackbarBuilder = (SnackbarBuilder) obj;
                bX0.C(snackbarBuilder, "$this$showSnackbar");
                snackbarBuilder.iconRes = R.drawable.ic_bin_bold;
                snackbarBuilder.message = hostViewModel.s(R.string.users_message_user_delete_success);
                // The snackbar gets the bin icon, the delete-success message and the NEGATIVE
                // button style.
                snackbarBuilder.buttonStyle = DialogButton.NEGATIVE;
                return WH2.a;
            default:
                bX0.C((String) obj, "it");
                string = hostViewModel.s(R.string.users_message_long_username);
                bX0.B(string, "getString(...)");
                return string;
        }
    }
}
