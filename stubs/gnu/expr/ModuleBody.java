// Stand-in for Kawa's gnu.expr.ModuleBody, written for this app: runs the bodies of a module's ModuleMethods.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public class ModuleBody {
    public Object apply0(ModuleMethod method) throws Throwable {
        throw wrongArgs(0);
    }

    public Object apply1(ModuleMethod method, Object a) throws Throwable {
        throw wrongArgs(1);
    }

    public Object apply2(ModuleMethod method, Object a, Object b) throws Throwable {
        throw wrongArgs(2);
    }

    public Object apply3(ModuleMethod method, Object a, Object b, Object c) throws Throwable {
        throw wrongArgs(3);
    }

    public Object apply4(ModuleMethod method, Object a, Object b, Object c, Object d) throws Throwable {
        throw wrongArgs(4);
    }

    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        switch (args.length) {
            case 0: return apply0(method);
            case 1: return apply1(method, args[0]);
            case 2: return apply2(method, args[0], args[1]);
            case 3: return apply3(method, args[0], args[1], args[2]);
            case 4: return apply4(method, args[0], args[1], args[2], args[3]);
            default: throw wrongArgs(args.length);
        }
    }

    private static IllegalArgumentException wrongArgs(int count) {
        return new IllegalArgumentException("wrong number of arguments: " + count);
    }

    // Puts the saved consumer back, then rethrows the error if there is one.
    public static void runCleanup(CallContext ctx, Throwable error, Consumer saved) {
        // Without an error this stub skips the ctx.runUntilDone() step that Kawa runs first, and
        // it wraps a checked error in a plain RuntimeException rather than Kawa's
        // WrappedException.
        ctx.consumer = saved;
        if (error instanceof RuntimeException) {
            throw (RuntimeException) error;
        }
        if (error instanceof Error) {
            throw (Error) error;
        }
        if (error != null) {
            throw new RuntimeException(error);
        }
    }
}
