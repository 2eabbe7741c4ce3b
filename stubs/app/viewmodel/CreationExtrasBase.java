// Stand-in for AndroidX CreationExtras: extra values handed to a view model's creation; EMPTY has none.
package app.viewmodel;

public class CreationExtrasBase {
    public static final CreationExtrasBase EMPTY = new CreationExtrasBase();
}
