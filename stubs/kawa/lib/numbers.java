// Stand-in for Kawa's kawa.lib.numbers (Kawa is not served): abs keeps an exact integer exact.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.math.IntNum;

public class numbers extends ModuleBody {
    private static final numbers $instance = new numbers();
    public static final ModuleMethod abs = new ModuleMethod($instance, 1, "abs", 4097);

    @Override
    public Object apply1(ModuleMethod method, Object x) {
        if (x instanceof IntNum) {
            return IntNum.make(Math.toIntExact(Math.abs(((IntNum) x).longValue())));
        }
        return Math.abs(((Number) x).doubleValue());
    }
}
