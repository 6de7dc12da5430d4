/*
 * Turns a search category and a keyword into a list of SearchItem results and hands that list back
 * on the main thread. search starts a coroutine, picks the branch for the category, and asks the
 * matching helper methods for entities. It wraps each entity with a SearchItemType tag. Combined
 * categories start their helpers as async jobs and merge the results in a fixed order. Each helper
 * delegates to a controller held by controlFactory and falls back to an empty list when that
 * controller is null, so a missing controller shrinks the result rather than stopping the search.
 */
package cn.galsalor.control

import cn.galsalor.entity.SearchItem
import cn.galsalor.entity.SearchItemType
import cn.galsalor.entity.SearchType
import cn.galsalor.storage.database.entity.cluster.ClusterEntity
import cn.galsalor.storage.database.entity.contacts.DepartmentEntity
import cn.galsalor.storage.database.entity.contacts.StaffEntity
import cn.galsalor.storage.database.entity.contacts.TeamEntity
import cn.galsalor.storage.database.entity.im.IMConversationEntity
import cn.galsalor.storage.database.entity.im.IMMessageEntity
import cn.galsalor.storage.database.entity.school.ClassEntity
import cn.galsalor.storage.database.entity.school.CourseEntity
import cn.galsalor.storage.database.entity.school.SchoolEntity
import cn.galsalor.storage.database.entity.user.UserGeneralEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 搜索控制器
 * */
class SearchController: BaseController() {

    /**
     * 搜索
     * @param searchType 搜索的分类
     * @param condition 搜索条件（一般为关键字）
     * @param callback 返回的结果
     * */
    fun search(searchType: SearchType, condition: String, callback: (List<SearchItem>) -> Unit) {
        // The work runs in a coroutine launched on this controller, so search returns at once and
        // the result arrives only through callback.
        launch {
            // Only this coroutine writes to the list. The async jobs each build and return their
            // own list, which is added here after await.
            val list = ArrayList<SearchItem>()
            // Any SearchType without a branch falls to the empty else, and the callback still runs
            // with an empty list.
            when(searchType){
                SearchType.CLUSTER -> {
                    //仅仅搜索 我的 联系人（群聊）
                    list.addAll(searchCluster(condition).map {
                        SearchItem(SearchItemType.CLUSTER, it)
                    })
                }
                SearchType.FRIEND -> {
                    //搜索 我的 好友
                    list.addAll(searchFriends(condition).map {
                        SearchItem(SearchItemType.FRIEND, it)
                    })
                }
                SearchType.USER -> {
                    //搜索 全局 用户
                    list.addAll(searchUsers(condition).map {
                        SearchItem(SearchItemType.USER, it)
                    })
                }
                SearchType.COURSE -> {
                    //搜索 全局 课程
                    list.addAll(searchCourse(condition).map {
                        SearchItem(SearchItemType.COURSE, it)
                    })
                }
                SearchType.PUB_COURSE -> {
                    //搜索 全局 公开课
                    list.addAll(searchPubCourse(condition).map {
                        SearchItem(SearchItemType.PUB_COURSE, it)
                    })
                }
                SearchType.CONTACT -> {
                    //搜索 我的 通讯地址 好友和群聊
                    val cluster = async {
                        searchCluster(condition).map {
                            SearchItem(SearchItemType.CLUSTER, it)
                        }
                    }
                    val friend = async {
                        searchFriends(condition).map {
                            SearchItem(SearchItemType.FRIEND, it)
                        }
                    }
                    list.addAll(cluster.await())
                    list.addAll(friend.await())
                }
                SearchType.GLOBAL -> {
                    //并行搜索所有分类，按固定顺序合并结果
                    val imConversations = async {
                        searchConversation(condition).map {
                            SearchItem(SearchItemType.IM_CONVERSATION, it)
                        }
                    }
                    val imMessages = async {
                        searchMessage(condition).map {
                            SearchItem(SearchItemType.IM_MESSAGE, it)
                        }
                    }
                    val cluster = async {
                        searchCluster(condition).map {
                            SearchItem(SearchItemType.CLUSTER, it)
                        }
                    }
                    val friend = async {
                        searchFriends(condition).map {
                            SearchItem(SearchItemType.FRIEND, it)
                        }
                    }
                    val team = async {
                        searchTeams(condition).map {
                            SearchItem(SearchItemType.TEAM, it)
                        }
                    }
                    val department = async {
                        searchDepartments(condition).map {
                            SearchItem(SearchItemType.DEPARTMENT, it)
                        }
                    }
                    val staff = async {
                        searchStaffs(condition).map {
                            SearchItem(SearchItemType.STAFF, it)
                        }
                    }
                    val school = async {
                        searchSchools(condition).map {
                            SearchItem(SearchItemType.SCHOOL, it)
                        }
                    }
                    val course = async {
                        searchCourse(condition).map {
                            SearchItem(SearchItemType.COURSE, it)
                        }
                    }
                    val lesson = async {
                        searchLessons(condition).map {
                            SearchItem(SearchItemType.LESSON, it)
                        }
                    }
                    val user = async {
                        searchUsers(condition).map {
                            SearchItem(SearchItemType.USER, it)
                        }
                    }
                    list.addAll(imConversations.await())
                    list .addAll(imMessages.await())
                    list.addAll(cluster.await())
                    list.addAll(friend.await())
                    list.addAll(team.await())
                    list.addAll(department.await())
                    list.addAll(staff.await())
                    list.addAll(school.await())
                    list.addAll(course.await())
                    list.addAll(lesson.await())
                    list.addAll(user.await())
                }
                else -> {}
            }
            // The callback is switched to Dispatchers.Main, so callers can update UI state inside
            // it. The list is complete by this point because every branch has awaited its jobs.
            withContext(Dispatchers.Main){
                callback.invoke(list)
            }
        }
    }

    /**
     * 按手机号搜索用户信息
     * */
    fun searchUserWithMobile(mobile: String, callback: (List<UserGeneralEntity>) -> Unit){
        // 匹配类型 2：手机号
        controlFactory.mUserController?.searchUserInfo(2, mobile, callback)
    }

    /**
     * 搜索 聊天会话记录
     * */
    internal fun searchConversation(condition: String): List<IMConversationEntity>{
        // A null chat controller gives an empty list here. searchMessage and every helper below
        // follow the same null fallback.
        return controlFactory.mChatController?.searchConversation(condition) ?: emptyList()
    }

    /**
     * 搜索 聊天消息记录
     * */
    internal fun searchMessage(condition: String): List<IMMessageEntity>{
        return controlFactory.mChatController?.searchMessage(condition) ?: emptyList()
    }

    /**
     * 搜索 群聊
     * */
    internal fun searchCluster(condition: String): List<ClusterEntity>{
        // The keyword goes to queryClusters as is, so the match rule for clusters is whatever that
        // query applies.
        return controlFactory.mClusterController?.queryClusters(condition) ?: emptyList()
    }

    /**
     * 搜索 好友（群类型 1，按显示名或登录手机号匹配）
     * */
    internal fun searchFriends(condition: String): List<ClusterEntity>{
        // This filters the whole sorted cluster list in memory instead of passing the keyword to a
        // query, so the cost grows with the number of clusters and the sorted order is kept.
        return controlFactory.mClusterController?.getSortedClusters()?.filter {
            // A cluster matches when its type is 1 and either its display name or its friend's
            // login mobile contains the keyword, case-sensitively. For the keyword "138", a friend
            // whose name lacks it but whose mobile is "13800001111" matches through the mobile. A
            // null friend or mobile makes the second test false instead of throwing, and an empty
            // keyword matches every type-1 cluster.
            it.clusterType == 1.toShort() && (it.displayName.contains(condition) || it.friend?.userInfo?.loginMobile?.contains(condition) == true)
        } ?: emptyList()
    }

    /**
     * 搜索 团队
     * */
    internal fun searchTeams(condition: String): List<TeamEntity>{
        // Team, department and staff lookups all go through the contacts controller, so one null
        // controller empties all three categories in a GLOBAL search.
        return controlFactory.mContactsController?.searchTeams(condition) ?: emptyList()
    }

    /**
     * 搜索 部门
     * */
    internal fun searchDepartments(condition: String): List<DepartmentEntity>{
        return controlFactory.mContactsController?.searchDepartments(condition) ?: emptyList()
    }

    /**
     * 搜索 员工
     * */
    internal fun searchStaffs(condition: String): List<StaffEntity>{
        return controlFactory.mContactsController?.searchStaffs(condition) ?: emptyList()
    }

    /**
     * 搜索 学校
     * */
    internal fun searchSchools(condition: String): List<SchoolEntity>{
        // School, course and class lookups share the school controller, and an absent controller
        // yields empty lists for all three.
        return controlFactory.mSchoolController?.searchSchools(condition) ?: emptyList()
    }

    /**
     * 搜索 课程
     * */
    internal fun searchCourse(condition: String): List<CourseEntity>{
        return controlFactory.mSchoolController?.searchCourses(condition) ?: emptyList()
    }

    /**
     * 搜索 公开课（课程类型 3）
     * */
    internal fun searchPubCourse(condition: String): List<CourseEntity>{
        // This filters the general course search, so a public course must first match the keyword
        // there. Courses of type 3 are kept and all other types are dropped. With a null school
        // controller this list is empty too.
        return searchCourse(condition).filter { it.type.toInt() == 3 }
    }

    /**
     * 搜索 班级
     * */
    internal fun searchLessons(condition: String): List<ClassEntity>{
        // Returns ClassEntity rows from searchClass, which the GLOBAL branch tags with
        // SearchItemType.LESSON.
        return controlFactory.mSchoolController?.searchClass(condition) ?: emptyList()
    }

    /**
     * 搜索 用户
     * */
    internal fun searchUsers(condition: String): List<UserGeneralEntity> {
        // Used by both the USER and GLOBAL branches. Unlike searchUserWithMobile, it returns its
        // result directly instead of through a callback, which lets it run inside an async job.
        return controlFactory.mUserController?.searchUsers(condition) ?: emptyList()
    }

    /**
     * No setup is done here; every helper reads its controller from controlFactory at call time.
     */
    override fun onInit() {}
}
