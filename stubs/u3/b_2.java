// Stand-in for the Mobile Ads SDK's pending signal result (obfuscated name); g() gives its value.
package u3;

public interface b_2 {
    Object g();
}
