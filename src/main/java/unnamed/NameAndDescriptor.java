/*
 * Pairs a member name with its descriptor string and gives the pair value equality. asString joins
 * the two, so "foo" and "(I)V" give "foo(I)V".
 */
package unnamed;

public final class NameAndDescriptor extends ConnectionType {

	public final String name;
	public final String descriptor;

	public NameAndDescriptor(String name, String desc) {
		// Both strings are checked for null, so equals and hashCode can use them without null
		// checks.
		super(21);
		Intrinsics.checkNotNullParameter(name, "name");
		Intrinsics.checkNotNullParameter(desc, "desc");
		this.name = name;
		this.descriptor = desc;
	}

	@Override
	public final String asString() {
		return this.name + this.descriptor;
	}

	/**
	 * Two instances are equal only when both the name and the descriptor match.
	 */
	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof NameAndDescriptor)) return false;
		NameAndDescriptor that = (NameAndDescriptor) other;
		String otherName = that.name;
		if (!Intrinsics.areEqual(this.name, otherName)) return false;
		if (!Intrinsics.areEqual(this.descriptor, that.descriptor)) return false;
		return true;
	}

	/**
	 * Built from the same two fields as equals, which keeps equal pairs hashing alike.
	 */
	@Override
	public final int hashCode() {
		return this.name.hashCode() * 31 + this.descriptor.hashCode();
	}
}
