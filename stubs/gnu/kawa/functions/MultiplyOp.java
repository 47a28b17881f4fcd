// Stand-in for Kawa's gnu.kawa.functions.MultiplyOp (Kawa is not served): Scheme's *. Exact
// integers multiply to an exact integer; any inexact factor gives an inexact product.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.math.IntNum;

public class MultiplyOp extends Procedure {
    public static final MultiplyOp $St = new MultiplyOp();

    @Override
    public Object apply2(Object a, Object b) {
        if (a instanceof IntNum && b instanceof IntNum) {
            return IntNum.make(Math.toIntExact(((IntNum) a).longValue() * ((IntNum) b).longValue()));
        }
        return ((Number) a).doubleValue() * ((Number) b).doubleValue();
    }
}
