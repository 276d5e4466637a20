// Stand-in for the YAIL runtime module, written for this app: only the members Screen1 calls.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.math.IntNum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

public class runtime extends ModuleBody implements Runnable {
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    public static Object $Stthis$Mnform$St;
    public static Object $Stthe$Mnnull$Mnvalue$St = null;
    /** Marks a value that can't be coerced to its type. */
    static final Object notCoerced = new Object();

    public static final Procedure random$Mnfraction = new Procedure() {
        public Object applyN(Object[] args) {
            return Math.random();
        }
    };
    /**
     * Text that reads as a number never equals that number here, unlike App Inventor's
     * yail-equal?, which compares such text by its numeric value, so "1" equals 1 there.
     */
    public static final Procedure yail$Mnequal$Qu = new Procedure() {
        public Object applyN(Object[] args) {
            return args[0] instanceof Number && args[1] instanceof Number
                    ? ((Number) args[0]).doubleValue() == ((Number) args[1]).doubleValue()
                    : IsEqual.apply(args[0], args[1]);
        }
    };
    public static final Procedure yail$Mndivide = new Procedure() {
        public Object applyN(Object[] args) {
            return ((Number) args[0]).doubleValue() / ((Number) args[1]).doubleValue();
        }
    };
    public static final Procedure format$Mnas$Mndecimal = new Procedure() {
        public Object applyN(Object[] args) {
            return BigDecimal.valueOf(((Number) args[0]).doubleValue())
                    .setScale(((Number) args[1]).intValue(), RoundingMode.HALF_UP).toPlainString();
        }
    };

    public static void initRuntime() {
        setThisForm();
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    /**
     * Coerces each argument to its type ("number", "text", "boolean" or "any"), then applies proc.
     */
    public static Object callYailPrimitive(Object proc, Object argList, Object typeList, String name) throws Throwable {
        return ((Procedure) proc).applyN(coerceArgs(argList, typeList, name));
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object prop, Object value, Object type) throws Throwable {
        return invoke(component, prop, coerceArgs(LList.list1(value), LList.list1(type), prop.toString()));
    }

    public static Object getProperty$1(Object component, Object prop) throws Throwable {
        return invoke(component, prop, new Object[0]);
    }

    public static Object callComponentMethod(Object component, Object method, Object argList, Object typeList) throws Throwable {
        return invoke(component, method, coerceArgs(argList, typeList, method.toString()));
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Object symbol, Object value) throws Throwable {
        globalVars().put((Symbol) symbol, value);
        return null;
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Object symbol, Object defaultValue) throws Throwable {
        Environment environment = globalVars();
        return environment.isBound((Symbol) symbol) ? environment.get((Symbol) symbol) : defaultValue;
    }

    public static Object addToCurrentFormEnvironment(Object symbol, Object value) throws Throwable {
        return ((Procedure) GetNamedPart.getNamedPart.apply2($Stthis$Mnform$St, "addToFormEnvironment")).apply2(symbol, value);
    }

    /**
     * The companion's path: creates one component inside its container, binds it, then runs its
     * property thunk unless that is FALSE.
     */
    public static Object addComponentWithinRepl(Object containerName, Object className, Object componentName, Object initThunk) throws Throwable {
        Object component = Invoke.make.apply2(className, lookupComponent(containerName));
        SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, componentName, component);
        addToCurrentFormEnvironment(componentName, component);
        return initThunk == Boolean.FALSE ? null : ((Procedure) initThunk).apply0();
    }

    /**
     * Numbers, booleans and text are already YAIL values.
     */
    public static Object sanitizeComponentData(Object data) {
        // Data comes back unchanged in this stub, unlike App Inventor's sanitize-component-data,
        // which turns Java collections and arrays into YAIL lists.
        return data;
    }

    @Override
    public void run() {
    }

    static Environment globalVars() throws Throwable {
        return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, "global$Mnvar$Mnenvironment");
    }

    static Object lookupComponent(Object component) throws Throwable {
        return component instanceof Symbol
                ? ((Procedure) GetNamedPart.getNamedPart.apply2($Stthis$Mnform$St, "lookupInFormEnvironment")).apply1(component)
                : component;
    }

    static Object[] coerceArgs(Object argList, Object typeList, String name) {
        ArrayList<Object> given = new ArrayList<>();
        ArrayList<Object> coerced = new ArrayList<>();
        for (Object args = argList, types = typeList; args instanceof Pair; args = ((Pair) args).getCdr(), types = ((Pair) types).getCdr()) {
            given.add(((Pair) args).getCar());
            coerced.add(coerce(((Pair) args).getCar(), ((Pair) types).getCar().toString()));
        }
        if (coerced.contains(notCoerced)) {
            throw new YailRuntimeError("The operation " + name + " cannot accept the arguments: " + given, "Bad arguments to " + name);
        }
        return coerced.toArray();
    }

    static Object coerce(Object value, String type) {
        switch (type) {
            case "number":
                if (value instanceof CharSequence) {
                    try {
                        return IntNum.make(Integer.parseInt(value.toString().trim()));
                    } catch (NumberFormatException notInteger) {
                        try {
                            return Double.parseDouble(value.toString().trim());
                        } catch (NumberFormatException notNumber) {
                            return notCoerced;
                        }
                    }
                }
                return value instanceof Number ? value : notCoerced;
            case "text":
                if (value instanceof Number && !(value instanceof IntNum)) {
                    double d = ((Number) value).doubleValue();
                    return d == Math.rint(d) && !Double.isInfinite(d) ? Long.toString((long) d) : Double.toString(d);
                }
                return value == null ? notCoerced : value.toString();
            case "boolean":
                return value instanceof Boolean ? value : notCoerced;
            default:
                return value;
        }
    }

    /**
     * Calls the component's public method of that name and argument count, numbers converted to
     * its parameter types (an unsigned colour wraps to int).
     */
    static Object invoke(Object component, Object name, Object[] args) throws Throwable {
        Object target = lookupComponent(component);
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(name.toString()) && method.getParameterCount() == args.length) {
                Class<?>[] types = method.getParameterTypes();
                for (int i = 0; i < args.length; i++) {
                    if (args[i] instanceof Number) {
                        Number number = (Number) args[i];
                        args[i] = types[i] == int.class ? (Object) (int) number.longValue()
                                : types[i] == float.class ? (Object) number.floatValue()
                                : types[i] == double.class ? (Object) number.doubleValue() : number;
                    }
                }
                try {
                    return method.invoke(target, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new YailRuntimeError("No method " + name + " in " + target, "Invalid method");
    }
}
