// Stand-in for the Kotlin runtime's lambda base class under its obfuscated name.
package G4;

public abstract class i_2 extends kotlin.jvm.internal.Lambda {
    public i_2(int arity) {
        super(arity);
    }
}
