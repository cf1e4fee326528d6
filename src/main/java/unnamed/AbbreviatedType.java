/*
 * Pairs a type with an abbreviated form of it and rebuilds the pair on every transformation
 * instead of changing it. Attribute and delegate replacement rebuild only the delegate.
 * Nullability changes are applied to both types so the pair stays in step. The refine methods and
 * makeNullable route through each other and return fresh instances over the stored types.
 */
package unnamed;

public final class AbbreviatedType extends DelegatingType {
    /**
     * Type that behaviour is delegated to. getDelegate returns it, and replaceAttributes and
     * replaceDelegate change only this half.
     */
    public final AnnotatedType delegate;
    /**
     * Abbreviated form kept beside the delegate. Of all the methods here, only withNullability
     * builds a changed copy of it.
     */
    public final AnnotatedType abbreviation;

    public AbbreviatedType(AnnotatedType delegate, AnnotatedType abbreviation) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(abbreviation, "abbreviation");
        this.delegate = delegate;
        this.abbreviation = abbreviation;
    }

    /**
     * Applies the new attributes to the delegate alone and carries the abbreviation over
     * unchanged.
     */
    @Override
	public final AnnotatedType replaceAttributes(TypeAttributes newAttributes) {
        Intrinsics.checkNotNullParameter(newAttributes, "newAttributes");
        return new AbbreviatedType(this.delegate.replaceAttributes(newAttributes), this.abbreviation);
    }

    @Override
	public final AnnotatedType getDelegate() {
        return this.delegate;
    }

    /**
     * The refiner is checked for null, and each stored type passes a null check under the name
     * "type". The result is a new instance over the same delegate and abbreviation.
     */
    @Override
	public final AnnotatedType refineAsType(KotlinTypeRefiner kotlinTypeRefiner) {
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        AnnotatedType delegate = this.delegate;
        Intrinsics.checkNotNullParameter(delegate, "type");
        AnnotatedType abbreviation = this.abbreviation;
        Intrinsics.checkNotNullParameter(abbreviation, "type");
        return new AbbreviatedType(delegate, abbreviation);
    }

    /**
     * Swaps in the given delegate and keeps the current abbreviation.
     */
    @Override
	public final DelegatingType replaceDelegate(AnnotatedType delegate) {
        return new AbbreviatedType(delegate, this.abbreviation);
    }

    /**
     * Both halves get the same flag, so withNullability(true) yields a nullable delegate paired
     * with a nullable abbreviation.
     */
    @Override
	public final AbbreviatedType withNullability(boolean newNullability) {
        return new AbbreviatedType(this.delegate.withNullability(newNullability), this.abbreviation.withNullability(newNullability));
    }

    /**
     * Same steps as refineAsType, but typed to return an AbbreviatedType.
     */
    @Override
    public final AbbreviatedType refine(KotlinTypeRefiner kotlinTypeRefiner) {
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        AnnotatedType delegate = this.delegate;
        Intrinsics.checkNotNullParameter(delegate, "type");
        AnnotatedType abbreviation = this.abbreviation;
        Intrinsics.checkNotNullParameter(abbreviation, "type");
        return new AbbreviatedType(delegate, abbreviation);
    }

    /**
     * Routes through refine, so both refine entry points give the same result.
     */
    @Override
	public final KotlinType refineAsKotlinType(KotlinTypeRefiner kotlinTypeRefiner) {
        return refine(kotlinTypeRefiner);
    }

    /**
     * Routes through withNullability, so the flag reaches both halves here too.
     */
    @Override
	public final ResolvedType makeNullable(boolean newNullability) {
        return withNullability(newNullability);
    }
}
