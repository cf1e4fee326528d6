/*
 * Value holder for a name and an optional phone, with field-based equality, hashing and text form.
 */
package unnamed;

public final class UserRequests extends UserRequestBase {
    public final String name;
    public final String phone;

    public UserRequests(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserRequests)) {
            return false;
        }
        UserRequests other = (UserRequests) obj;
        return Checks.areEqual(this.name, other.name) && Checks.areEqual(this.phone, other.phone);
    }

    @Override
    public final int hashCode() {
        // name is dereferenced and must be non-null; a null phone adds 0, so a request with no
        // phone hashes to name.hashCode() * 31.
        int result = this.name.hashCode() * 31;
        String phone = this.phone;
        return result + (phone == null ? 0 : phone.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UserRequests(name=");
        sb.append(this.name);
        sb.append(", phone=");
        return CancellationHelper.appendAndBuild(sb, this.phone, ")");
    }
}
