// Stand-in for the measurement SDK's consent sources, each with the character that encodes it.
package measurement;

public enum ConsentSource {
    UNSET('-'),
    API('1'),
    MANIFEST('2'),
    INITIALIZATION('3'),
    TCF('4');

    public final char code;

    ConsentSource(char code) {
        this.code = code;
    }
}
