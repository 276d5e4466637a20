// Stand-in for Kawa's gnu.kawa.reflect.Invoke, written for this app: make, a new instance from a one-argument constructor.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class Invoke {
    public static final Procedure make = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            Class<?> type = Class.forName(args[0].toString());
            for (Constructor<?> c : type.getConstructors()) {
                // Only one-argument constructors are tried, unlike Kawa's make, which accepts any
                // arguments.
                if (c.getParameterCount() == 1 && c.getParameterTypes()[0].isInstance(args[1])) {
                    try {
                        return c.newInstance(args[1]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
            }
            throw new NoSuchMethodException(type.getName() + "(" + args[1] + ")");
        }
    };
}
