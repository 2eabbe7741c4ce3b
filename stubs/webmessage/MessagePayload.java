// Stand-in for the WebView support library's web message payload: type 0 holds a string, type 1 is an array buffer, which nothing here reads.
package webmessage;

public final class MessagePayload {
    public final int type;
    public final String data;

    public MessagePayload(String data) {
        this.type = 0;
        this.data = data;
    }

    public MessagePayload(byte[] arrayBuffer) {
        this.type = 1;
        // The array is dropped, where the library's payload keeps it for getAsArrayBuffer.
        this.data = null;
    }
}
