// Stand-in for the Play services task type as the Kotlin code sees it (i = successful, g = result).
package P2;

public interface q_2<T> {
    boolean i();

    T g();
}
