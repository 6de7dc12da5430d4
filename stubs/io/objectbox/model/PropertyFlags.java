// Stand-in for ObjectBox (io.objectbox), in-memory, no native library: the property flags named in the model.
package io.objectbox.model;

public final class PropertyFlags {
    public static final int ID = 1;
    public static final int NOT_NULL = 4;
    public static final int INDEXED = 8;
    public static final int INDEX_HASH = 2048;

    private PropertyFlags() {
    }
}
