/*
 * Creates view models from a class alone, from a class with creation parameters, or from a type
 * key with parameters.
 */
package unnamed;

public interface ViewModelFactory {
    ViewModelBase create(Class modelClass);

    ViewModelBase createWithParams(Class modelClass, CreationParams params);

    ViewModelBase createFromSpec(TypeKey spec, CreationParams context);
}
