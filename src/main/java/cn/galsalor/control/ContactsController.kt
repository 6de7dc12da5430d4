/*
 * Answers contacts queries through one ContactsDao. The team, department and staff searches pass
 * their condition straight through. isColleague tests a cluster member by whether any staff row
 * exists for that member's uid.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.dao.ContactsDao
import cn.galsalor.storage.database.entity.cluster.ClusterMemberEntity
import cn.galsalor.storage.database.entity.contacts.DepartmentEntity
import cn.galsalor.storage.database.entity.contacts.StaffEntity
import cn.galsalor.storage.database.entity.contacts.TeamEntity

/**
 * 通讯录：团队、部门与员工
 */
class ContactsController : BaseController() {

    override fun onInit() {
        info("Contacts Controller initialized with User ${controlFactory.getAccountController().currentLoginId}")
    }

    private val contactsDao = ContactsDao()

    /**
     * 群成员是否在通讯录中（同事）
     */
    fun isColleague(member: ClusterMemberEntity): Boolean = contactsDao.getStaffs(member.memberUid).isNotEmpty()

    fun searchTeams(condition: String): List<TeamEntity> = contactsDao.searchTeams(condition)

    fun searchDepartments(condition: String): List<DepartmentEntity> = contactsDao.searchDepartments(condition)

    fun searchStaffs(condition: String): List<StaffEntity> = contactsDao.searchStaffs(condition)
}
