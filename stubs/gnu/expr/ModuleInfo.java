// Stand-in for Kawa's gnu.expr.ModuleInfo (Kawa is not served): the registry of module
// instances, one a class, that require finds.
package gnu.expr;

import java.util.concurrent.ConcurrentHashMap;

public class ModuleInfo {
    private static final ConcurrentHashMap<String, Object> instances = new ConcurrentHashMap<>();

    public static void register(Object module) {
        instances.put(module.getClass().getName(), module);
    }

    public static Object find(String className) throws ReflectiveOperationException {
        Object module = instances.get(className);
        if (module == null) {
            module = Class.forName(className).getConstructor().newInstance();
            Object registered = instances.putIfAbsent(className, module);
            module = registered == null ? module : registered;
        }
        return module;
    }
}
