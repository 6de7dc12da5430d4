// Stand-in for ObjectBox (io.objectbox), in-memory, no native library: runs the conditions over the objects of a box.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Predicate;

public class Query<T> {
    private final Box<T> box;
    private final List<Predicate<T>> conditions;
    private final Comparator<T> comparator;

    Query(Box<T> box, List<Predicate<T>> conditions, Comparator<T> comparator) {
        this.box = box;
        this.conditions = conditions;
        this.comparator = comparator;
    }

    public List<T> find() {
        return find(0, 0);
    }

    /**
     * Skips offset results and returns at most limit of them; a limit of 0 means no limit.
     */
    public List<T> find(long offset, long limit) {
        ReentrantLock lock = box.lock();
        lock.lock();
        try {
            List<T> all = matches();
            int from = (int) Math.min(offset, all.size());
            int to = limit == 0 ? all.size() : (int) Math.min(all.size(), from + limit);
            return new ArrayList<>(all.subList(from, to));
        } finally {
            lock.unlock();
        }
    }

    public T findFirst() {
        List<T> result = find(0, 1);
        return result.isEmpty() ? null : result.get(0);
    }

    /**
     * Counts by building the whole filtered, sorted and copied result list, unlike ObjectBox,
     * whose count() counts in the database without creating the objects.
     */
    public long count() {
        return find().size();
    }

    /**
     * Removes the matching objects and returns how many.
     */
    public long remove() {
        ReentrantLock lock = box.lock();
        lock.lock();
        try {
            List<T> matches = matches();
            box.remove(matches);
            return matches.size();
        } finally {
            lock.unlock();
        }
    }

    public PropertyQuery property(Property<T> property) {
        return new PropertyQuery(this, property);
    }

    private List<T> matches() {
        List<T> result = new ArrayList<>();
        for (T object : box.objects()) {
            boolean match = true;
            for (Predicate<T> condition : conditions) {
                if (!condition.test(object)) {
                    match = false;
                    break;
                }
            }
            if (match) result.add(object);
        }
        if (comparator != null) result.sort(comparator);
        return result;
    }
}
