/*
 * Models an authentication flow's states as a parcelable sealed hierarchy; only Error carries
 * data, flagging whether the code was incorrect.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class AuthResult : Parcelable {

    @Parcelize
    object Ready : AuthResult()

    @Parcelize
    object Pending : AuthResult()

    @Parcelize
    object Done : AuthResult()

    @Parcelize
    data class Error(
        val incorrectCode: Boolean
    ) : AuthResult()
}
