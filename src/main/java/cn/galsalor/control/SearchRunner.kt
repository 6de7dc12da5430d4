/*
 * Runs a keyword search over one or more sources of a SearchController, chosen by a SearchType,
 * and hands the merged results to a callback on the main dispatcher. Each result is wrapped in a
 * SearchItem tagged with the SearchItemType of its source. Single-source types call the controller
 * directly in the calling coroutine. CONTACT and GLOBAL start one async job per source in the
 * given scope so the searches can overlap, then wait for them in a fixed order.
 */
package cn.galsalor.control

import cn.galsalor.entity.SearchItem
import cn.galsalor.entity.SearchItemType
import cn.galsalor.entity.SearchType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * The concurrent searches of CONTACT and GLOBAL are started in scope, and the single-source
 * branches never use it. callback is invoked once, after every search has succeeded.
 */
internal suspend fun runSearch(
    scope: CoroutineScope,
    controller: SearchController,
    searchType: SearchType,
    keyword: String,
    callback: (MutableList<SearchItem>) -> Unit,
) {
    // Gathers results from all sources, and once it is passed to callback this function no longer
    // touches it.
    val searchItems = mutableListOf<SearchItem>()
    when (searchType) {
        SearchType.FRIEND -> searchItems.addAll(
            controller.searchFriends(keyword).map { SearchItem(SearchItemType.FRIEND, it) }
        )
        SearchType.CLUSTER -> searchItems.addAll(
            controller.searchCluster(keyword).map { SearchItem(SearchItemType.CLUSTER, it) }
        )
        SearchType.USER -> searchItems.addAll(
            controller.searchUsers(keyword).map { SearchItem(SearchItemType.USER, it) }
        )
        SearchType.COURSE -> searchItems.addAll(
            controller.searchCourse(keyword).map { SearchItem(SearchItemType.COURSE, it) }
        )
        SearchType.PUB_COURSE -> searchItems.addAll(
            controller.searchPubCourse(keyword).map { SearchItem(SearchItemType.PUB_COURSE, it) }
        )
        // Both jobs start before either await, so the two lookups overlap. Clusters come first
        // because they are awaited first: with 2 clusters and 3 friends, the clusters sit at
        // indices 0–1 and the friends at 2–4.
        SearchType.CONTACT -> {
            val clusterResults =
                scope.async { controller.searchCluster(keyword).map { SearchItem(SearchItemType.CLUSTER, it) } }
            val friendResults =
                scope.async { controller.searchFriends(keyword).map { SearchItem(SearchItemType.FRIEND, it) } }
            searchItems.addAll(clusterResults.await())
            searchItems.addAll(friendResults.await())
        }
        // All eleven jobs are started before any await, so the total wait is roughly that of the
        // slowest source rather than the sum of all of them.
        SearchType.GLOBAL -> {
            val conversationResults =
                scope.async { controller.searchConversation(keyword).map { SearchItem(SearchItemType.IM_CONVERSATION, it) } }
            val messageResults =
                scope.async { controller.searchMessage(keyword).map { SearchItem(SearchItemType.IM_MESSAGE, it) } }
            val clusterResults =
                scope.async { controller.searchCluster(keyword).map { SearchItem(SearchItemType.CLUSTER, it) } }
            val friendResults =
                scope.async { controller.searchFriends(keyword).map { SearchItem(SearchItemType.FRIEND, it) } }
            val teamResults =
                scope.async { controller.searchTeams(keyword).map { SearchItem(SearchItemType.TEAM, it) } }
            val departmentResults =
                scope.async { controller.searchDepartments(keyword).map { SearchItem(SearchItemType.DEPARTMENT, it) } }
            val staffResults =
                scope.async { controller.searchStaffs(keyword).map { SearchItem(SearchItemType.STAFF, it) } }
            val schoolResults =
                scope.async { controller.searchSchools(keyword).map { SearchItem(SearchItemType.SCHOOL, it) } }
            val courseResults =
                scope.async { controller.searchCourse(keyword).map { SearchItem(SearchItemType.COURSE, it) } }
            val lessonResults =
                scope.async { controller.searchLessons(keyword).map { SearchItem(SearchItemType.LESSON, it) } }
            val userResults =
                scope.async { controller.searchUsers(keyword).map { SearchItem(SearchItemType.USER, it) } }
            // Awaiting in this fixed sequence makes the list follow source order rather than
            // finish order, with conversations first and users last. If any job throws, its await
            // rethrows, later results are not added and callback is not reached.
            searchItems.addAll(conversationResults.await())
            searchItems.addAll(messageResults.await())
            searchItems.addAll(clusterResults.await())
            searchItems.addAll(friendResults.await())
            searchItems.addAll(teamResults.await())
            searchItems.addAll(departmentResults.await())
            searchItems.addAll(staffResults.await())
            searchItems.addAll(schoolResults.await())
            searchItems.addAll(courseResults.await())
            searchItems.addAll(lessonResults.await())
            searchItems.addAll(userResults.await())
        }
    }
    // Only the callback moves to the main dispatcher, so the caller gets the results on the main
    // thread even though the searches ran elsewhere.
    withContext(Dispatchers.Main) { callback(searchItems) }
}
