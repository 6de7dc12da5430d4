// Stand-in for ObjectBox (io.objectbox), in-memory, no native library: the values of one property over the results
// of a query.
package io.objectbox.query;

import io.objectbox.Property;

import java.util.List;

public class PropertyQuery {
    private final Query<?> query;
    private final Property<?> property;

    PropertyQuery(Query<?> query, Property<?> property) {
        this.query = query;
        this.property = property;
    }

    /**
     * The values of the matching objects, in result order.
     */
    public long[] findLongs() {
        List<?> results = query.find();
        long[] values = new long[results.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = QueryBuilder.toLong(property.getDatabaseValue(results.get(i)));
        }
        return values;
    }

    /**
     * The largest value, or Long.MIN_VALUE when nothing matches.
     */
    public long max() {
        long max = Long.MIN_VALUE;
        for (long value : findLongs()) {
            if (value > max) max = value;
        }
        return max;
    }
}
