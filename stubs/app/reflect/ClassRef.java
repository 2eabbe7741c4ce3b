// Stand-in for the Kotlin class reference (KClass) of a Java class; kotlinNames maps Java names of the built-in types to their Kotlin names, as kotlin-stdlib gives them.
package app.reflect;

import kotlin.jvm.internal.ClassReference;

import java.util.HashMap;

public final class ClassRef {
    public static final HashMap kotlinNames = new HashMap();

    static {
        Class[] builtIns = {boolean.class, char.class, byte.class, short.class, int.class, float.class, long.class,
                double.class, Boolean.class, Character.class, Byte.class, Short.class, Integer.class, Float.class,
                Long.class, Double.class, Object.class, String.class};
        for (Class type : builtIns) {
            kotlinNames.put(type.getName(), new ClassReference(type).getQualifiedName());
        }
    }

    public final Class jClass;

    public ClassRef(Class jClass) {
        this.jClass = jClass;
    }
}
