// Stand-in for Kawa's gnu.kawa.functions.AddOp, written for this app: + and - of two numbers.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.math.IntNum;

public class AddOp {
    public static final Procedure $Pl = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            return arith('+', args[0], args[1]);
        }
    };

    public static final Procedure $Mn = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            return arith('-', args[0], args[1]);
        }
    };

    // Two exact integers give an IntNum, anything else a Double. Also used by MultiplyOp.
    static Object arith(char op, Object a, Object b) {
        if (isExact(a) && isExact(b)) {
            long x = ((Number) a).longValue();
            long y = ((Number) b).longValue();
            return new IntNum(op == '+' ? x + y : op == '-' ? x - y : x * y);
        }
        double x = ((Number) a).doubleValue();
        double y = ((Number) b).doubleValue();
        return op == '+' ? x + y : op == '-' ? x - y : x * y;
    }

    private static boolean isExact(Object n) {
        return n instanceof IntNum || n instanceof Integer || n instanceof Long;
    }
}
