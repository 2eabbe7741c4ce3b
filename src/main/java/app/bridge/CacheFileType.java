/*
 * Each constant keeps its extension, dot included, in the public final extension field.
 */
package app.bridge;

/**
 * The kinds of file in the animation network cache, each with its file name extension.
 */
public enum CacheFileType {
    JSON(".json"),
    ZIP(".zip"),
    GZIP(".gz");

    public final String extension;

    CacheFileType(String extension) {
        this.extension = extension;
    }
}
