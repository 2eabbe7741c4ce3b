// Stand-in for the preferences data store: updateData (collectWithContext) and its data stream.
package app.store;

import app.coroutines.SuspendCallback;
import app.functions.UpdateFunction;
import app.streams.ValueStream;

public interface KeyValueStore {
    Object collectWithContext(UpdateFunction transform, SuspendCallback callback);

    ValueStream getData();
}
