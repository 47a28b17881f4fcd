// Stand-in for Kawa's gnu.mapping.Symbol (Kawa is not served): a named symbol.
package gnu.mapping;

public class Symbol {
    final String name;

    public Symbol(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
