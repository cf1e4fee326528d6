/*
 * Loads a module list into a Registry and always passes allowOverride as true. When the registry's
 * logger accepts INFO, the load is timed and a message is built from the definition count and the
 * elapsed milliseconds. Otherwise the modules are loaded once with no timing.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.util.List;

public final class ModuleLoader {
    public final boolean allowOverride = true;
    public final Registry registry = new Registry(5);

    public final void loadModules(List modules) {
        Registry registry = this.registry;
        Intrinsics.C(modules, "modules");
        // Measure the load time only when INFO logging is enabled
        if (((TypedHolder) registry.logger).isLoggable(LogLevel.INFO)) {
            long time = System.nanoTime();
            registry.loadModules(modules, this.allowOverride, false);
            // Converts nanoseconds to milliseconds, so 2,500,000 ns elapsed gives 2.5.
            double elapsed = ((double) (System.nanoTime() - time)) / 1000000.0d;
            // Counts the entries in the store's map after this load, which includes definitions
            // already present from earlier loads.
            int size = ((ConcurrentHashMap) ((Registry) registry.store).store).size();
            TypedHolder typedHolder = (TypedHolder) registry.logger;

            StringBuilder sb = new StringBuilder("Koin started with ");

            sb.append(size);
            sb.append(" definitions in ");
            sb.append(elapsed);
            sb.append(" ms");
            typedHolder.getClass();
            Intrinsics.C(sb.toString(), "msg");
            return;
        }
        registry.loadModules(modules, this.allowOverride, false);
    }
}
