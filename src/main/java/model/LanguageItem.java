/*
 * An immutable list row: changing the selection means building a new item, which copyWithSelected
 * does by copying the other three fields.
 */
package model;

/**
 * One row of the language list: the shown name, the flag's drawable id, the locale code and
 * whether it is the chosen one.
 */
public final class LanguageItem {
    public final String name;
    public final int flag;
    public final String code;
    public final boolean selected;

    public LanguageItem(String name, int flag, String code, boolean selected) {
        this.name = name;
        this.flag = flag;
        this.code = code;
        this.selected = selected;
    }

    public static LanguageItem copyWithSelected(LanguageItem item, boolean selected) {
        // Returns a new object even when selected already matches, so a caller comparing by
        // identity always sees a change.
        return new LanguageItem(item.name, item.flag, item.code, selected);
    }
}
