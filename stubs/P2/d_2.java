// Stand-in for the Play services task completion listener.
package P2;

public interface d_2<T> {
    void l(q_2<T> task);
}
