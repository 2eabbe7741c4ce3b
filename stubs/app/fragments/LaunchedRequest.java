// Stand-in for the AndroidX fragment manager's record of an activity launched for a result: which fragment and which code.
package app.fragments;

public final class LaunchedRequest {
    public final String who;
    public final int requestCode;

    public LaunchedRequest(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
