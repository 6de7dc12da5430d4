// Stand-in for ObjectBox (io.objectbox), in-memory, no native library: the Kotlin query builder extension.
package io.objectbox.kotlin

import io.objectbox.Box
import io.objectbox.query.Query
import io.objectbox.query.QueryBuilder

/** Builds a query with the conditions that [block] adds. */
inline fun <T> Box<T>.query(block: QueryBuilder<T>.() -> Unit): Query<T> {
    val builder = query()
    block(builder)
    return builder.build()
}
