/*
 * Keeps per-account Long timestamps for four snapshot streams (friend ask list, ask friend list,
 * cluster and school) in the store that getAccountMMKV returns for the current login id. Each
 * stream has a saved value with save/get and a separate cache value with cache/get/clear under its
 * own key; no method here moves one into the other. Every method reads
 * AccountPreference.getLoginId() on each call. When that id is not positive, writes are dropped
 * and reads return 0.
 */
package cn.galsalor.storage.preference

object TimeTagPreference : BasePreference() {

    /**
     * These keys are only used with getAccountMMKV for the current login id, and each main key
     * pairs with a _CACHE key for the same stream.
     */
    private const val CLUSTER_SNAPSHOT_TIME = "EO_SNAPSHOT_CLUSTER_TIMESTAMP_V2"
    private const val CLUSTER_SNAPSHOT_TIME_CACHE = "EO_SNAPSHOT_CLUSTER_TIMESTAMP_CACHE_V2"
    private const val SCHOOL_SNAPSHOT_TIME = "EO_SNAPSHOT_SCHOOL_TIMESTAMP_V2"
    private const val SCHOOL_SNAPSHOT_TIME_CACHE = "EO_SNAPSHOT_SCHOOL_TIMESTAMP_CACHE_V2"

    private const val FRIEND_ASK_LIST_TIME = "NEW_GET_FRIEND_ASK_LIST_TIMESTAMP_V2"
    private const val FRIEND_ASK_LIST_TIME_CACHE = "NEW_GET_FRIEND_ASK_LIST_TIMESTAMP_CACHE_V2"


    /**
     * This key differs from FRIEND_ASK_LIST_TIME only in word order, so the two streams must not
     * be swapped.
     */
    private const val ASK_FRIEND_LIST_TIME = "NEW_GET_ASK_FRIEND_LIST_TIMESTAMP_V2"
    private const val ASK_FRIEND_LIST_TIME_CACHE = "NEW_GET_ASK_FRIEND_LIST_TIMESTAMP_CACHE_V2"


    /**
     * 保存 好友列表 最后一次快照时间
     */
    fun saveFriendAskListTime(lastSnapTime: Long) {
        // The login id is read at call time, so the value goes to whichever account is logged in
        // then; an id of 0 or below writes nothing.
        val accountId = AccountPreference.getLoginId()
        if (accountId > 0) {
            getAccountMMKV(accountId).edit().putLong(FRIEND_ASK_LIST_TIME, lastSnapTime).apply()
        }
    }

    fun getFriendAskListTime(): Long {
        // The inner return leaves the function directly, so ?: 0 only covers a missing login. For
        // example, id 0 gives 0, and id 42 with no saved key also gives 0 from getLong's default,
        // so 0 cannot tell the two cases apart.
        return AccountPreference.getLoginId().takeIf { it > 0 }?.let {
            return getAccountMMKV(it).getLong(FRIEND_ASK_LIST_TIME, 0)
        } ?: 0
    }

    /**
     * Writes only the cache key; getFriendAskListTime keeps its value until saveFriendAskListTime
     * is called.
     */
    fun cacheFriendAskListTime(lastSnapTime: Long) {
        val accountId = AccountPreference.getLoginId()
        if (accountId > 0) {
            getAccountMMKV(accountId).edit().putLong(FRIEND_ASK_LIST_TIME_CACHE, lastSnapTime)
                .apply()
        }
    }

    fun getFriendAskListTimeCache(): Long {
        return AccountPreference.getLoginId().takeIf { it > 0 }?.let {
            return getAccountMMKV(it).getLong(FRIEND_ASK_LIST_TIME_CACHE, 0)
        } ?: 0
    }

    /**
     * Removing the key makes later getFriendAskListTimeCache calls return the default 0.
     */
    fun clearFriendAskListTimeCache() {
        val accountId = AccountPreference.getLoginId()
        if (accountId > 0) {
            getAccountMMKV(accountId).edit().remove(FRIEND_ASK_LIST_TIME_CACHE).apply()
        }
    }


    /**
     * 保存 申请列表 最后一次快照时间
     */
    fun saveAskFriendListTime(lastSnapTime: Long) {
        // Uses the same guard and store as saveFriendAskListTime, but under ASK_FRIEND_LIST_TIME.
        val accountId = AccountPreference.getLoginId()
        if (accountId > 0) {
            getAccountMMKV(accountId).edit().putLong(ASK_FRIEND_LIST_TIME, lastSnapTime).apply()
        }
    }

    fun getAskFriendListTime(): Long {
        return AccountPreference.getLoginId().takeIf { it > 0 }?.let {
            return getAccountMMKV(it).getLong(ASK_FRIEND_LIST_TIME, 0)
        } ?: 0
    }

    fun cacheAskFriendListTime(lastSnapTime: Long) {
        val accountId = AccountPreference.getLoginId()
        if (accountId > 0) {
            getAccountMMKV(accountId).edit()
                .putLong(ASK_FRIEND_LIST_TIME_CACHE, lastSnapTime).apply()
        }
    }

    /**
     * Returns 0 when there is no login or no cached value.
     */
    fun getAskFriendListTimeCache(): Long {
        return AccountPreference.getLoginId().takeIf { it > 0 }?.let {
            return getAccountMMKV(it).getLong(ASK_FRIEND_LIST_TIME_CACHE, 0)
        } ?: 0
    }

    fun clearAskFriendListTimeCache() {
        val accountId = AccountPreference.getLoginId()
        if (accountId > 0) {
            getAccountMMKV(accountId).edit().remove(ASK_FRIEND_LIST_TIME_CACHE).apply()
        }
    }

    /************
     * 班级快照
     ************/
    /**
     * 保存 班级列表 最后一次快照时间
     */
    fun saveClusterSnapTime(lastSnapTime: Long) {
        // Cluster stream: it uses the same account guard, and the cache pair below works on
        // CLUSTER_SNAPSHOT_TIME_CACHE.
        val accountId = AccountPreference.getLoginId()
        if (accountId > 0) {
            getAccountMMKV(accountId).edit().putLong(CLUSTER_SNAPSHOT_TIME, lastSnapTime).apply()
        }
    }

    fun getClusterSnapTime(): Long {
        return AccountPreference.getLoginId().takeIf { it > 0 }?.let {
            return getAccountMMKV(it).getLong(CLUSTER_SNAPSHOT_TIME, 0)
        } ?: 0
    }

    fun cacheClusterSnapTime(lastSnapTime: Long) {
        val accountId = AccountPreference.getLoginId()
        if (accountId > 0) {
            getAccountMMKV(accountId).edit().putLong(CLUSTER_SNAPSHOT_TIME_CACHE, lastSnapTime)
                .apply()
        }
    }

    fun getClusterSnapTimeCache(): Long {
        return AccountPreference.getLoginId().takeIf { it > 0 }?.let {
            return getAccountMMKV(it).getLong(CLUSTER_SNAPSHOT_TIME_CACHE, 0)
        } ?: 0
    }

    fun clearClusterSnapTimeCache() {
        val accountId = AccountPreference.getLoginId()
        if (accountId > 0) {
            getAccountMMKV(accountId).edit().remove(CLUSTER_SNAPSHOT_TIME_CACHE).apply()
        }
    }

    /************
     * 学校快照
     ************/
    /**
     * 保存 学校列表 最后一次快照时间
     */
    fun saveSchoolSnapTime(lastSnapTime: Long) {
        // The school stream mirrors the cluster one, using the SCHOOL_ keys.
        val accountId = AccountPreference.getLoginId()
        if (accountId > 0) {
            getAccountMMKV(accountId).edit().putLong(SCHOOL_SNAPSHOT_TIME, lastSnapTime).apply()
        }
    }

    fun getSchoolSnapTime(): Long {
        return AccountPreference.getLoginId().takeIf { it > 0 }?.let {
            return getAccountMMKV(it).getLong(SCHOOL_SNAPSHOT_TIME, 0)
        } ?: 0
    }

    fun cacheSchoolSnapTime(lastSnapTime: Long) {
        val accountId = AccountPreference.getLoginId()
        if (accountId > 0) {
            getAccountMMKV(accountId).edit().putLong(SCHOOL_SNAPSHOT_TIME_CACHE, lastSnapTime)
                .apply()
        }
    }

    fun getSchoolSnapTimeCache(): Long {
        return AccountPreference.getLoginId().takeIf { it > 0 }?.let {
            return getAccountMMKV(it).getLong(SCHOOL_SNAPSHOT_TIME_CACHE, 0)
        } ?: 0
    }

    /**
     * After this call, getSchoolSnapTimeCache returns 0 while getSchoolSnapTime is left unchanged.
     */
    fun clearSchoolSnapTimeCache() {
        val accountId = AccountPreference.getLoginId()
        if (accountId > 0) {
            getAccountMMKV(accountId).edit().remove(SCHOOL_SNAPSHOT_TIME_CACHE).apply()
        }
    }

}
