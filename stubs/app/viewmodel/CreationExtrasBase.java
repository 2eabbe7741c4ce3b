// Stand-in for AndroidX CreationExtras: extra values handed to a view model's creation; EMPTY has none.
package app.viewmodel;

import java.util.HashMap;

public class CreationExtrasBase {
    public static final CreationExtrasBase EMPTY = new CreationExtrasBase();

    public final HashMap<Object, Object> map = new HashMap<>();
}
