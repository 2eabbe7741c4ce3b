// Stand-in for the preferences data store: updateData (collectWithContext) and its data stream.
package app.store;

import app.functions.UpdateFunction;
import app.streams.ValueStream;

import kotlin.coroutines.Continuation;

public interface KeyValueStore {
    Object collectWithContext(UpdateFunction transform, Continuation callback);

    ValueStream getData();
}
