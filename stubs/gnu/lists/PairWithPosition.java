// Stand-in for Kawa's gnu.lists.PairWithPosition (Kawa is not served): a cons cell that
// records the source file and position of the expression it was read from.
package gnu.lists;

public class PairWithPosition extends Pair {
    private final String file;
    private final int position;

    private PairWithPosition(Object car, Object cdr, String file, int position) {
        super(car, cdr);
        this.file = file;
        this.position = position;
    }

    public static PairWithPosition make(Object car, Object cdr, String file, int position) {
        return new PairWithPosition(car, cdr, file, position);
    }
}
