// Stand-in for Kawa's gnu.mapping.SimpleSymbol (Kawa is not served): readResolve gives one
// shared symbol per name, so symbols compare by identity.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol {
    private static final ConcurrentHashMap<String, SimpleSymbol> table = new ConcurrentHashMap<>();

    public SimpleSymbol(String name) {
        super(name);
    }

    public Object readResolve() {
        SimpleSymbol shared = table.putIfAbsent(name, this);
        return shared == null ? this : shared;
    }
}
