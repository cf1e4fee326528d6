package unnamed;

public abstract class ConfigDefaults {
    public static final Module defaults;

    static {
        // Builds the module once, when the class is loaded.
        DependencyModuleLambda lambda = new DependencyModuleLambda(5);
        Module config = new Module(false);
        // defaults is assigned only after the lambda has filled the module.
        lambda.invoke(config);
        defaults = config;
    }
}
