/*
 * Holds an immutable UI model pairing a user id with an optional avatar bitmap, with value
 * equality, a matching hash and a text form.
 */
package unnamed;

import android.graphics.Bitmap;

public final class UserUiState {
    public final long id;
    public final Bitmap avatar;

    public UserUiState(long id, Bitmap avatar) {
        this.id = id;
        this.avatar = avatar;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserUiState)) {
            return false;
        }
        UserUiState other = (UserUiState) o;
        long otherId = other.id;
        if (this.id != otherId) {
            return false;
        }
        // Compares avatars through their own equals, and two null avatars count as equal.
        if (!Intrinsics.areEqual(avatar, other.avatar)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        Bitmap avatar = this.avatar;
        // Folds the id as Long.hashCode does, then computes that * 31 plus the avatar's hash, or 0
        // for no avatar. For example, id 1 with no avatar gives 31.
        return (int) (id ^ id >>> 32) * 31 + (avatar == null ? 0 : avatar.hashCode());
    }

    @Override
    public final String toString() {
        return "UserUi(id=" + id + ", avatar=" + avatar + ")";
    }
}
