/*
 * Represents a callable function built from parameter names, body statements and the scope it was
 * defined in. A call binds the arguments in a new child of that defining scope, runs the body in
 * order, and returns the value of the first ReturnValue it meets.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FunctionCallEvaluator extends FunctionValue {
   public final ArrayList names;
   public final ArrayList bodies;
   public final Scope scope;

   public FunctionCallEvaluator(String name, ArrayList parameters, List body, Scope scope) {
      super(name);
      this.names = new ArrayList();
      this.scope = scope;
      // Only the string form of each parameter value is kept, as that parameter's name.
      if (parameters.isEmpty() ^ true) {
         Iterator iterator = ((Iterable)parameters).iterator();

         while(iterator.hasNext()) {
            Value parameter = (Value)iterator.next();
            ArrayList parameterNames = this.names;
            String parameterName = parameter.stringValue();
            parameterNames.add(parameterName);
         }
      }

      this.bodies = new ArrayList(body);
   }

   /**
    * Both lists are copied, so adding to or removing from one instance's lists never changes the
    * other's. The elements and the scope are shared.
    */
   public FunctionCallEvaluator(FunctionCallEvaluator other) {
      super(other.name);
      this.names = new ArrayList(other.names.size());
      this.names.addAll(other.names);
      this.bodies = new ArrayList(other.bodies.size());
      this.bodies.addAll(other.bodies);
      this.scope = other.scope;
   }

   @Override
   public final Value call(Scope callerScope, List arguments) {
      // The child is made from the defining scope, not from callerScope, so the body sees the
      // variables of the place where the function was created.
      Scope localScope = this.scope.createChild();

      int index;
      Value value;
      // Arguments are evaluated in callerScope and bound by position. Missing ones become
      // UNDEFINED, and extra ones are never evaluated. With names a and b and one argument x, a
      // gets x's value and b gets UNDEFINED.
      for(index = 0; index < this.names.size(); ++index) {
         if (index < arguments.size()) {
            String parameterName = (String)this.names.get(index);
            value = (Value)arguments.get(index);
            localScope.assign(parameterName, ((Evaluator)callerScope.evaluator).evaluate(callerScope, value));
         } else {
            localScope.assign((String)this.names.get(index), Value.UNDEFINED);
         }
      }

      Iterator iterator = this.bodies.iterator();

      while(iterator.hasNext()) {
         Value statement = (Value)iterator.next();
         value = ((Evaluator)localScope.evaluator).evaluate(localScope, statement);
         // A RetrySignal makes the same statement run once more. A second signal is not retried
         // and falls through to the next statement.
         if (value instanceof RetrySignal) {
            value = ((Evaluator)localScope.evaluator).evaluate(localScope, statement);
         }

         if (value instanceof ReturnValue) {
            ReturnValue returned = (ReturnValue)value;
            return returned.value;
         }
      }

      // Reached when no statement produced a ReturnValue, including when the body is empty.
      return Value.UNDEFINED;
   }

   @Override
   public final Value copy() {
      return new FunctionCallEvaluator(this);
   }
}
