// Stand-in for a Play services remote call: accept runs the call on a client and completes the task.
package com.google.android.gms.common.api.internal;

public interface RemoteCall {
    void accept(Object client, Object task);
}
