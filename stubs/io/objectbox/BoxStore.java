// Stand-in for ObjectBox (io.objectbox), in-memory, no native library. A store keeps one box of objects per
// entity in memory. What a store holds stays with its directory for the life of the process, so closing a store
// and opening it again finds the same objects. Transactions run one at a time; a failed transaction is not rolled
// back.
package io.objectbox;

import java.io.Closeable;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

public class BoxStore implements Closeable {
    private static final Map<String, Map<String, EntityData>> DATA_BY_DIRECTORY = new ConcurrentHashMap<>();
    private static final Set<String> OPEN_DIRECTORIES = Collections.synchronizedSet(new HashSet<>());

    private final String directory;
    private final Map<Class<?>, EntityInfo<?>> entityInfos = new LinkedHashMap<>();
    private final Map<String, EntityData> data;
    private final Map<Class<?>, Box<?>> boxes = new ConcurrentHashMap<>();
    private final ReentrantLock txLock = new ReentrantLock();
    private volatile boolean closed;

    BoxStore(BoxStoreBuilder builder) {
        directory = builder.directoryPath();
        if (!OPEN_DIRECTORIES.add(directory)) {
            throw new IllegalStateException("Another BoxStore is still open for this directory: " + directory);
        }
        for (EntityInfo<?> info : builder.entityInfoList) {
            entityInfos.put(info.getEntityClass(), info);
        }
        data = DATA_BY_DIRECTORY.computeIfAbsent(directory, d -> new ConcurrentHashMap<>());
    }

    public <T> Box<T> boxFor(Class<T> entityClass) {
        checkOpen();
        @SuppressWarnings("unchecked")
        Box<T> box = (Box<T>) boxes.computeIfAbsent(entityClass, c -> new Box<>(this, entityClass));
        return box;
    }

    public <R> R callInTx(Callable<R> callable) throws Exception {
        checkOpen();
        txLock.lock();
        try {
            return callable.call();
        } finally {
            txLock.unlock();
        }
    }

    @Override
    public void close() {
        txLock.lock();
        try {
            if (!closed) {
                closed = true;
                OPEN_DIRECTORIES.remove(directory);
            }
        } finally {
            txLock.unlock();
        }
    }

    @SuppressWarnings("unchecked")
    <T> EntityInfo<T> entityInfo(Class<T> entityClass) {
        EntityInfo<T> info = (EntityInfo<T>) entityInfos.get(entityClass);
        if (info == null) throw new IllegalArgumentException(entityClass + " is not a known entity");
        return info;
    }

    EntityData data(EntityInfo<?> info) {
        return data.computeIfAbsent(info.getDbName(), n -> new EntityData());
    }

    ReentrantLock txLock() {
        checkOpen();
        return txLock;
    }

    private void checkOpen() {
        if (closed) throw new IllegalStateException("Store is closed");
    }

    /**
     * The objects of one entity by id, and the last id handed out.
     */
    static final class EntityData {
        final TreeMap<Long, Object> objects = new TreeMap<>();
        private long lastId;

        long assignId(long id) {
            if (id == 0) return ++lastId;
            if (id > lastId) lastId = id;
            return id;
        }
    }
}
