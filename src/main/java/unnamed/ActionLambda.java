/*
 * A deferred zero-argument action whose five stored objects are reinterpreted according to kind.
 * Kind 0 passes four of them to an ActionHandler. Any other kind resolves a type parameter
 * reference through the resolver held by the receiver. Before that, it copies the type attributes
 * twice: first to carry the annotated type of the substitution's declaration, then to carry the
 * flag read from the extra object.
 */
package unnamed;

public final class ActionLambda extends AbstractLambda implements Function0 {
    public final int kind;
    public final Object receiver;
    public final Object callback;
    public final Object layerName;
    public final Object options;
    public final Object extra;

    public ActionLambda(Object receiver, Object callback, Object layerName, Object options, Object extra, int kind) {
        super(0);
        this.kind = kind;
        this.receiver = receiver;
        this.callback = callback;
        this.layerName = layerName;
        this.options = options;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ActionHandler dispatchAction = (ActionHandler) receiver;
                // In this case the field names don't match the roles: callback holds the
                // Function0, layerName the target, options the key and extra the options.
                final Function0 options = (Function0) callback;
                final ActionTarget extra = (ActionTarget) layerName;
                final String stableKey = (String) this.options;
                final ActionOptions actions = (ActionOptions) this.extra;
                dispatchAction.handle(options, extra, stableKey, actions);
                return Unit.INSTANCE;
            }
            default: {
                TypeResolver resolver = (TypeResolver) ((ResolverHolder) receiver).resolver;
                SubstitutionSource substitution = (SubstitutionSource) options;
                TypeDeclaration namedDeclaration = substitution.getSubstitution();
                // If the substitution has no declaration, a null annotated type is passed into the
                // copy below.
                AnnotatedType annotatedType = namedDeclaration == null ? null : namedDeclaration.getAnnotatedType();
                TypeAttributes attributes = (TypeAttributes) layerName;
                attributes = TypeAttributes.copy(attributes, 0, false, null, annotatedType, 31);
                boolean flag = ((FlagSource) extra).isFlagged();
                // The second copy starts from the first copy's result, so both changes reach the
                // resolver.
                attributes = TypeAttributes.copy(attributes, 0, flag, null, null, 59);
                return resolver.resolve((TypeParameterReference) callback, attributes);
            }
        }
    }
}
