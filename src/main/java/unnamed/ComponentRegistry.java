package unnamed;

public abstract class ComponentRegistry {
    public static final Factory registry;

    static {
        // read only to make sure Init is initialized first
        Init init = Init.instance;
        RegistryComponents components = new RegistryComponents();
        registry = new Factory(11, components);
    }
}
