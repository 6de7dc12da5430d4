/*
 * Looks up address-book rows (teams, departments and staff) in ObjectBox boxes. Each public method
 * goes through a private helper that gets its box from ObjectBox.instance and hands the query
 * block to callInTx. When the box getter yields null, the helper returns null without running the
 * block, and the public method turns that into an empty list. The searches match a row when either
 * its name field or its pinyin field contains the given text.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.ObjectBox
import cn.galsalor.storage.database.entity.contacts.DepartmentEntity
import cn.galsalor.storage.database.entity.contacts.DepartmentEntity_
import cn.galsalor.storage.database.entity.contacts.StaffEntity
import cn.galsalor.storage.database.entity.contacts.StaffEntity_
import cn.galsalor.storage.database.entity.contacts.TeamEntity
import cn.galsalor.storage.database.entity.contacts.TeamEntity_
import io.objectbox.Box
import io.objectbox.kotlin.query

/**
 * Keeps the address book: teams, their departments and staff.
 */
class ContactsDao {

    /**
     * Returns null instead of the block's result when teamBox.get() gives no box; the two helpers
     * below work the same way for their own boxes.
     */
    private fun <R> queryTeamBox(block: (Box<TeamEntity>) -> R): R? {
        val box = ObjectBox.instance.teamBox.get() ?: return null
        return ObjectBox.instance.callInTx(box, block)
    }

    private fun <R> queryDepartmentBox(block: (Box<DepartmentEntity>) -> R): R? {
        val box = ObjectBox.instance.departmentBox.get() ?: return null
        return ObjectBox.instance.callInTx(box, block)
    }

    private fun <R> queryStaffBox(block: (Box<StaffEntity>) -> R): R? {
        val box = ObjectBox.instance.staffBox.get() ?: return null
        return ObjectBox.instance.callInTx(box, block)
    }

    /**
     * Matches the name or the pinyin; the department and staff searches below do the same.
     */
    fun searchTeams(condition: String): List<TeamEntity> {
        return queryTeamBox { box ->
            box.query {
                contains(TeamEntity_.name, condition)
                // or() joins the two contains conditions, so a row whose name lacks the text but
                // whose pinyin holds it is still found.
                or()
                contains(TeamEntity_.pinyin, condition)
            }.find()
        } ?: emptyList()
    }

    fun searchDepartments(condition: String): List<DepartmentEntity> {
        return queryDepartmentBox { box ->
            box.query {
                contains(DepartmentEntity_.departmentName, condition)
                or()
                contains(DepartmentEntity_.pinyin, condition)
            }.find()
        } ?: emptyList()
    }

    fun searchStaffs(condition: String): List<StaffEntity> {
        return queryStaffBox { box ->
            box.query {
                contains(StaffEntity_.name, condition)
                or()
                contains(StaffEntity_.pinyin, condition)
            }.find()
        } ?: emptyList()
    }

    /**
     * The staff rows of one user, in every team.
     */
    fun getStaffs(uid: Long): List<StaffEntity> {
        return queryStaffBox { box ->
            box.query {
                // find returns every row with this uid, so one user who is on staff in several
                // teams yields several rows.
                equal(StaffEntity_.uid, uid)
            }.find()
        } ?: emptyList()
    }
}
