// Stand-in for the AndroidX fragment host callbacks of an activity, holding its fragment manager.
package fragment;

public final class FragmentHost {
    public final BackNavigator manager = new BackNavigator();
}
