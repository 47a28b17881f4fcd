// Stand-in for Kawa's kawa.standard.Scheme (Kawa is not served): the Scheme language and the
// primitives the compiled screen applies: apply, applying a procedure value, > and <.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import java.util.ArrayList;

public class Scheme extends Language {
    private static final Scheme instance = new Scheme();

    // (apply proc list): the list's elements are the arguments.
    public static final Procedure apply = new Procedure() {
        @Override
        public Object apply2(Object proc, Object list) throws Throwable {
            ArrayList<Object> args = new ArrayList<>();
            for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                args.add(((Pair) rest).getCar());
            }
            return ((Procedure) proc).applyN(args.toArray());
        }
    };

    // (proc): a procedure value called with no arguments.
    public static final Procedure applyToArgs = new Procedure() {
        @Override
        public Object apply1(Object proc) throws Throwable {
            return ((Procedure) proc).applyN(new Object[0]);
        }
    };

    public static final Procedure numGrt = new Procedure() {
        @Override
        public Object apply2(Object a, Object b) {
            return ((Number) a).doubleValue() > ((Number) b).doubleValue();
        }
    };

    public static final Procedure numLss = new Procedure() {
        @Override
        public Object apply2(Object a, Object b) {
            return ((Number) a).doubleValue() < ((Number) b).doubleValue();
        }
    };

    public static Scheme getInstance() {
        return instance;
    }
}
