// Stand-in for Kawa's kawa.standard.throw_name (Kawa is not served): Scheme's throw, which
// throws a Throwable argument.
package kawa.standard;

import gnu.mapping.Procedure;

public class throw_name extends Procedure {
    public static final throw_name throwName = new throw_name();

    @Override
    public Object apply1(Object thrown) throws Throwable {
        throw (Throwable) thrown;
    }
}
