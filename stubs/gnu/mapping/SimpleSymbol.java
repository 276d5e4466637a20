// Stand-in for Kawa's gnu.mapping.SimpleSymbol, written for this app: a symbol interned by name.
package gnu.mapping;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol {
    private static final Map<String, SimpleSymbol> interned = new ConcurrentHashMap<>();

    public SimpleSymbol(String name) {
        super(name);
    }

    public Object readResolve() {
        SimpleSymbol old = interned.putIfAbsent(name, this);
        return old != null ? old : this;
    }
}
