// Stand-in for Kawa's gnu.kawa.functions.MultiplyOp, written for this app: * of two numbers.
package gnu.kawa.functions;

import gnu.mapping.Procedure;

public class MultiplyOp {
    public static final Procedure $St = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            return AddOp.arith('*', args[0], args[1]);
        }
    };
}
