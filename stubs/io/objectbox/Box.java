// Stand-in for ObjectBox (io.objectbox), in-memory, no native library. A box keeps the objects of one entity by
// id; put goes through the entity's generated cursor, which hands out the id.
package io.objectbox;

import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class Box<T> {
    private final BoxStore store;
    private final EntityInfo<T> entityInfo;

    Box(BoxStore store, Class<T> entityClass) {
        this.store = store;
        this.entityInfo = store.entityInfo(entityClass);
    }

    public BoxStore getStore() {
        return store;
    }

    public long put(T entity) {
        ReentrantLock lock = store.txLock();
        lock.lock();
        try {
            Cursor<T> cursor = entityInfo.getCursorFactory().createCursor(new Transaction(), 0, store);
            long id = cursor.put(entity);
            store.data(entityInfo).objects.put(id, entity);
            return id;
        } finally {
            lock.unlock();
        }
    }

    public void put(Collection<T> entities) {
        ReentrantLock lock = store.txLock();
        lock.lock();
        try {
            for (T entity : entities) {
                put(entity);
            }
        } finally {
            lock.unlock();
        }
    }

    public List<T> getAll() {
        ReentrantLock lock = store.txLock();
        lock.lock();
        try {
            return new ArrayList<>(objects());
        } finally {
            lock.unlock();
        }
    }

    public void remove(Collection<T> entities) {
        ReentrantLock lock = store.txLock();
        lock.lock();
        try {
            for (T entity : entities) {
                store.data(entityInfo).objects.remove(entityInfo.getIdGetter().getId(entity));
            }
        } finally {
            lock.unlock();
        }
    }

    public void removeAll() {
        ReentrantLock lock = store.txLock();
        lock.lock();
        try {
            store.data(entityInfo).objects.clear();
        } finally {
            lock.unlock();
        }
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    /**
     * For the query classes: the stored objects in id order; the caller holds the store's lock.
     */
    @SuppressWarnings("unchecked")
    public Collection<T> objects() {
        return (Collection<T>) store.data(entityInfo).objects.values();
    }

    /**
     * For the query classes: the lock of the store's transactions.
     */
    public ReentrantLock lock() {
        return store.txLock();
    }
}
