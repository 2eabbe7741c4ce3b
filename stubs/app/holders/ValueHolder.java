// Stand-in for a Play services holder of one value (here the app-set-ID client that a retry goes through).
package app.holders;

public class ValueHolder {
    public Object value;
}
