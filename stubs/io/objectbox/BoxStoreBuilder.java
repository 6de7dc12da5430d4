// Stand-in for ObjectBox (io.objectbox), in-memory, no native library: collects the entities and where the store
// lives (the app's files folder and the store's name), then opens the store.
package io.objectbox;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BoxStoreBuilder {
    public static final String DEFAULT_NAME = "objectbox";

    final byte[] model;
    final List<EntityInfo<?>> entityInfoList = new ArrayList<>();
    private File baseDirectory;
    private String name = DEFAULT_NAME;

    public BoxStoreBuilder(byte[] model) {
        if (model == null) throw new IllegalArgumentException("Model may not be null");
        this.model = model;
    }

    public void entity(EntityInfo<?> entityInfo) {
        entityInfoList.add(entityInfo);
    }

    public BoxStoreBuilder androidContext(Object context) {
        if (context == null) throw new NullPointerException("Context may not be null");
        baseDirectory = new File(((Context) context).getFilesDir(), "objectbox");
        return this;
    }

    public BoxStoreBuilder name(String name) {
        this.name = name;
        return this;
    }

    public BoxStore build() {
        return new BoxStore(this);
    }

    String directoryPath() {
        File base = baseDirectory != null ? baseDirectory : new File("objectbox");
        return new File(base, name).getAbsolutePath();
    }
}
