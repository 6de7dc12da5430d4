// Stand-in for ObjectBox (io.objectbox), in-memory, no native library. Conditions are tests on the values of the
// entity fields. Conditions are combined with AND; and()/or() join the previous condition (or the previous joined
// group) with the next one, from left to right. String conditions ignore ASCII case. Results come in id order
// unless ordered.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public class QueryBuilder<T> {
    private enum Operator {NONE, AND, OR}

    private final Box<T> box;
    private final List<Predicate<T>> conditions = new ArrayList<>();
    private Comparator<T> comparator;
    private Operator combineNext = Operator.NONE;

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    public Query<T> build() {
        if (combineNext != Operator.NONE) {
            throw new IllegalStateException("Incomplete logic condition. Use or()/and() between two conditions only.");
        }
        return new Query<>(box, new ArrayList<>(conditions), comparator);
    }

    public QueryBuilder<T> and() {
        return operator(Operator.AND);
    }

    public QueryBuilder<T> or() {
        return operator(Operator.OR);
    }

    public QueryBuilder<T> order(Property<T> property) {
        return order(property, false);
    }

    public QueryBuilder<T> orderDesc(Property<T> property) {
        return order(property, true);
    }

    public QueryBuilder<T> isNull(Property<T> property) {
        return add(o -> property.getDatabaseValue(o) == null);
    }

    public QueryBuilder<T> equal(Property<T> property, long value) {
        return add(o -> {
            Long v = longValue(property, o);
            return v != null && v == value;
        });
    }

    public QueryBuilder<T> equal(Property<T> property, boolean value) {
        return equal(property, value ? 1L : 0L);
    }

    public QueryBuilder<T> equal(Property<T> property, String value) {
        return add(o -> {
            Object v = property.getDatabaseValue(o);
            return v != null && value.equalsIgnoreCase(v.toString());
        });
    }

    public QueryBuilder<T> less(Property<T> property, long value) {
        return add(o -> {
            Long v = longValue(property, o);
            return v != null && v < value;
        });
    }

    public QueryBuilder<T> greater(Property<T> property, long value) {
        return add(o -> {
            Long v = longValue(property, o);
            return v != null && v > value;
        });
    }

    public QueryBuilder<T> between(Property<T> property, long value1, long value2) {
        return add(o -> {
            Long v = longValue(property, o);
            return v != null && v >= value1 && v <= value2;
        });
    }

    public QueryBuilder<T> in(Property<T> property, long[] values) {
        return add(o -> contains(values, longValue(property, o)));
    }

    public QueryBuilder<T> in(Property<T> property, int[] values) {
        return add(o -> contains(values, longValue(property, o)));
    }

    public QueryBuilder<T> in(Property<T> property, String[] values) {
        return add(o -> {
            Object v = property.getDatabaseValue(o);
            if (v == null) return false;
            for (String value : values) {
                if (value.equalsIgnoreCase(v.toString())) return true;
            }
            return false;
        });
    }

    public QueryBuilder<T> notIn(Property<T> property, long[] values) {
        return add(o -> {
            Long v = longValue(property, o);
            return v != null && !contains(values, v);
        });
    }

    public QueryBuilder<T> notIn(Property<T> property, int[] values) {
        return add(o -> {
            Long v = longValue(property, o);
            return v != null && !contains(values, v);
        });
    }

    public QueryBuilder<T> contains(Property<T> property, String value) {
        String needle = value.toLowerCase(java.util.Locale.ROOT);
        return add(o -> {
            Object v = property.getDatabaseValue(o);
            return v != null && v.toString().toLowerCase(java.util.Locale.ROOT).contains(needle);
        });
    }

    private QueryBuilder<T> operator(Operator operator) {
        if (conditions.isEmpty()) {
            throw new IllegalStateException("No previous condition. Use operators like and() and or() only between two conditions.");
        }
        if (combineNext != Operator.NONE) {
            throw new IllegalStateException("Another operator is pending. Use operators like and() and or() only between two conditions.");
        }
        combineNext = operator;
        return this;
    }

    private QueryBuilder<T> add(Predicate<T> condition) {
        if (combineNext == Operator.NONE) {
            conditions.add(condition);
        } else {
            int last = conditions.size() - 1;
            Predicate<T> previous = conditions.get(last);
            conditions.set(last, combineNext == Operator.OR ? previous.or(condition) : previous.and(condition));
            combineNext = Operator.NONE;
        }
        return this;
    }

    private QueryBuilder<T> order(Property<T> property, boolean descending) {
        Comparator<T> next = (a, b) -> compareValues(property.getDatabaseValue(a), property.getDatabaseValue(b));
        if (descending) next = next.reversed();
        comparator = comparator == null ? next : comparator.thenComparing(next);
        return this;
    }

    /**
     * Nulls first; strings ignoring ASCII case; numbers and booleans by value.
     */
    private static int compareValues(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof String || b instanceof String) {
            // compareToIgnoreCase folds the case of non-ASCII letters too, so "É" and "é" sort as
            // equal here, unlike ObjectBox, whose default order ignores case only for ASCII
            // characters.
            return a.toString().compareToIgnoreCase(b.toString());
        }
        return Long.compare(toLong(a), toLong(b));
    }

    static Long longValue(Property<?> property, Object object) {
        Object v = property.getDatabaseValue(object);
        return v == null ? null : toLong(v);
    }

    static long toLong(Object value) {
        if (value instanceof Boolean) return (Boolean) value ? 1 : 0;
        if (value instanceof Number) return ((Number) value).longValue();
        if (value instanceof Character) return (Character) value;
        throw new IllegalArgumentException("Not a number: " + value);
    }

    private static boolean contains(long[] values, Long value) {
        if (value == null) return false;
        for (long v : values) {
            if (v == value) return true;
        }
        return false;
    }

    private static boolean contains(int[] values, Long value) {
        if (value == null) return false;
        for (int v : values) {
            if (v == value) return true;
        }
        return false;
    }
}
