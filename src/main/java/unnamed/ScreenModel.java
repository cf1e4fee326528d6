/*
 * Interface combining ResultListener and FunctionTraits without adding any members.
 */
package unnamed;

public interface ScreenModel extends ResultListener, FunctionTraits {}
