// Stand-in for the transport library's payload encoding, named by its format.
package app.transport;

public final class PayloadEncoding {
    public PayloadEncoding(String name) {
    }
}
