/*
 * Modifier singleton whose keyword is fixed text regardless of the constructor argument, and whose
 * successor in the modifier chain is FourthLevelKey.INSTANCE.
 */
package unnamed;

public final class ProtectedStaticModifier extends JavaModifier {
    public static final ProtectedStaticModifier PROTECTED_STATIC =
            new ProtectedStaticModifier("protected_static", true);

    public ProtectedStaticModifier(String keyword, boolean isStatic){
        super(keyword, isStatic);
    }

    @Override
    public final String getKeyword(){
        return "protected/*protected static*/";
    }

    @Override
    public final JavaModifier getNext(){
        return FourthLevelKey.INSTANCE;
    }
}
