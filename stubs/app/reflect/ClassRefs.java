// Stand-in for the Kotlin runtime's factory of class references.
package app.reflect;

public final class ClassRefs {
    public static ClassRef of(Class jClass) {
        return new ClassRef(jClass);
    }
}
