// Stand-in for the WebView support library's JavaScript reply proxy (nothing here drives a WebView).
package webcompat;

public abstract class ReplyProxy {
}
