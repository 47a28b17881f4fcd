// Stand-in for Kawa's gnu.lists.Consumer (Kawa is not served): where values are written.
package gnu.lists;

public interface Consumer {
    void writeObject(Object value);
}
