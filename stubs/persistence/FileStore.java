// Stand-in for the crash reporter's file store: the root folder of its files.
package persistence;

import java.io.File;

public final class FileStore {
    public final File rootDir;

    public FileStore(File rootDir) {
        this.rootDir = rootDir;
    }
}
