/*
 * Names three Short cluster type values, sized to match the two-byte clusterType fields.
 */
package cn.galsalor.protocol.cluster

object ClusterType {
    const val COURSE: Short = 0

    const val CONTACTS: Short = 1

    const val NORMAL: Short = 2
}
