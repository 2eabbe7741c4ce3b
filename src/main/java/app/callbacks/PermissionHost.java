package app.callbacks;

/**
 * A screen that asks for runtime permissions through Dexter and takes the answer in
 * PermissionResultHandler, which casts it back to the screen its mode names.
 */
public interface PermissionHost {
}
