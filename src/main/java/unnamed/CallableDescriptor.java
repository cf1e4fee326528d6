/*
 * Describes a callable declaration: its receivers, type, value and context parameters, return
 * type, overridden declarations and suspend flag; substitute applies a type substitutor to it.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface CallableDescriptor extends Annotated, Named, ModuleOwner {

    Object substitute(TypeSubstitutor typeSubstitutor);

    boolean isSuspend();

    CallableDescriptor getOriginal();

    List getContextParameters();

    KotlinType getReturnType();

    List getTypeParameters();

    ReceiverParameter getDispatchReceiverParameter();

    Collection getOverridden();

    ReceiverParameter getExtensionReceiverParameter();

    List getValueParameters();
}
