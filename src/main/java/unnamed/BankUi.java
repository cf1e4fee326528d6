/*
 * Value object for one banking app entry: package name, label, icon and schema string. Only schema
 * must be non-null. equals, hashCode and toString cover all four fields, and a null in any of the
 * first three is treated as equal to another null.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class BankUi {
    public final String packageName;
    public final CharSequence label;
    public final Drawable icon;
    public final String schema;
    
    public BankUi(final String packageName, final CharSequence label, final Drawable icon, final String schema) {
        // Throws before any field is set if schema is null; hashCode relies on this, since it
        // calls schema.hashCode() unchecked.
        RuntimeHelpers.checkNotNullParameter(schema, "schema");
        this.packageName = packageName;
        this.label = label;
        this.icon = icon;
        this.schema = schema;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BankUi)) {
            return false;
        }
        final BankUi bankUi = (BankUi)o;
        return RuntimeHelpers.areEqual(this.packageName, bankUi.packageName) && RuntimeHelpers.areEqual(this.label, bankUi.label) && RuntimeHelpers.areEqual(this.icon, bankUi.icon) && RuntimeHelpers.areEqual(this.schema, bankUi.schema);
    }
    
    @Override
    public final int hashCode() {
        // Folds the four fields in declaration order with multiplier 31, using 0 for a null field;
        // with all three nullable fields null the result is just schema.hashCode().
        return (((this.packageName == null ? 0 : this.packageName.hashCode()) * 31 + (this.label == null ? 0 : this.label.hashCode())) * 31 + (this.icon == null ? 0 : this.icon.hashCode())) * 31 + this.schema.hashCode();
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("BankUi(packageName=");
        sb.append(this.packageName);
        sb.append(", label=");
        // The cast routes the label through append(Object), so it is added via its toString.
        sb.append((Object)this.label);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", schema=");
        sb.append(this.schema);
        sb.append(")");
        return sb.toString();
    }
}
