// Stand-in for Kawa's gnu.expr.Language (Kawa is not served): the language a thread evaluates in.
package gnu.expr;

public abstract class Language {
    private static final ThreadLocal<Language> current = new ThreadLocal<>();

    public static void setDefaults(Language language) {
        current.set(language);
    }
}
