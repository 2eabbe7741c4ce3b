// Stand-in for the AndroidX lifecycle callback under its shrunk name: a() runs the work it holds.
package androidx.lifecycle;

public interface M_2 {
    void a();
}
