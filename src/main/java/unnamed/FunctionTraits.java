/*
 * Flags a function descriptor exposes about its modifiers.
 */
package unnamed;

public interface FunctionTraits extends MemberDescriptor, Named {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
