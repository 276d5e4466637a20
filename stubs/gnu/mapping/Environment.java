// Stand-in for Kawa's gnu.mapping.Environment, written for this app: a named symbol table.
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

public class Environment {
    private final String name;
    private final Map<Symbol, Object> table = new HashMap<>();

    private Environment(String name) {
        this.name = name;
    }

    public static Environment make(String name) {
        return new Environment(name);
    }

    public void put(Symbol symbol, Object value) {
        table.put(symbol, value);
    }

    /**
     * An unbound symbol gives null here, unlike Kawa, which throws UnboundLocationException.
     */
    public Object get(Symbol symbol) {
        return table.get(symbol);
    }

    public boolean isBound(Symbol symbol) {
        return table.containsKey(symbol);
    }

    @Override
    public String toString() {
        return name;
    }
}
