/*
 * Reads, upserts, searches and deletes local contact rows held in an ObjectBox box. Every method
 * reaches the box through withContactBox. When no box can be obtained, withContactBox returns null
 * instead of running the query. Both insert methods lock on this DAO and replace a zero id with
 * the id of the stored row that has the same contactId. As a result, put updates that row instead
 * of adding a duplicate. searchContactWithContent combines the phone, name and nickname searches
 * and drops repeated rows.
 */
package cn.galsalor.storage.database.dao

import android.text.TextUtils
import cn.galsalor.storage.database.ObjectBox
import cn.galsalor.storage.database.entity.user.LocalContactEntity
import cn.galsalor.storage.database.entity.user.LocalContactEntity_
import io.objectbox.Box

/**
 * desc 本地通讯录数据库操作接口
 */
class LocalContactDao {

    /**
     * All box access goes through here. If the box cannot be obtained, the block is skipped and
     * callers get null, or an empty list where they substitute one.
     */
    private fun <R> withContactBox(function: (Box<LocalContactEntity>) -> R): R? {
        val localContactBox = ObjectBox.instance.localContactBox.get() ?: return null

        return function(localContactBox)
    }

    fun getContactInfoWithContactId(contactId: String): LocalContactEntity? {
        return withContactBox {
            it.query().equal(LocalContactEntity_.contactId, contactId).build().findFirst()
        }
    }

    fun getAllContactsInfo(): List<LocalContactEntity>? {
        return withContactBox { it.all }
    }

    fun getContactInfoWithUid(uid: Long): List<LocalContactEntity>? {
        return withContactBox {
            it.query().equal(LocalContactEntity_.uid, uid).build().find()
        }
    }

    fun getContactsWithCondition(uid: Long, condition: Long): List<LocalContactEntity>? {
        return withContactBox {
            // Here condition is the result limit. With offset 0, at most condition rows for this
            // uid come back, so condition 20 returns the first 20 matches.
            it.query().equal(LocalContactEntity_.uid, uid).build().find(0, condition)
        }
    }

    fun getContactsInfoWithContactId(contactIds: Array<String>): List<LocalContactEntity> {
        return withContactBox {
            it.query().`in`(LocalContactEntity_.contactId, contactIds).build().find()
        } ?: emptyList()
    }

    fun insertContactInfo(contact: LocalContactEntity) {
        // Locking on the DAO makes the lookup and the put one step among inserts on this instance.
        // Two threads inserting the same contactId therefore cannot both see no stored row and
        // each add one.
        synchronized(this) {
            if (contact.id == 0L) {

                // A contact with id 0 takes the id of the stored row with the same contactId, and
                // put then overwrites that row. Only a contactId with no stored row is inserted as
                // new.
                contact.id = getContactInfoWithContactId(contact.contactId)?.id ?: 0L
            }

            withContactBox { localContactBox ->
                ObjectBox.instance.callInTx(localContactBox) {
                    localContactBox.put(contact)
                }
            }
        }
    }

    fun insertContactsInfo(contacts: List<LocalContactEntity>) {
        synchronized(this) {
            // A single in-query fetches the stored rows for all incoming contactIds, instead of
            // one query per contact.
            val targetContacts = getContactsInfoWithContactId(contacts.map { it.contactId }.toTypedArray())
            contacts.forEach {
                if (it.id == 0L) {

                    // Incoming contacts that share a stored contactId all receive the same id, so
                    // the one later in the list is what remains after put. If no row is stored for
                    // that contactId, they all keep id 0 and each is inserted.
                    it.id = targetContacts.firstOrNull {t-> t.contactId == it.contactId }?.id ?: 0L
                }
            }
            withContactBox { localContactBox ->
                ObjectBox.instance.callInTx(localContactBox) {
                    localContactBox.put(contacts)
                }
            }
        }
    }

    fun getContactsWithCondition(uid: Long): List<LocalContactEntity>? {
        return withContactBox {
            it.query().equal(LocalContactEntity_.uid, uid).build().find()
        }
    }

    fun getContactsWithOffset(offset: Long, limit: Long): List<LocalContactEntity>? {
        return withContactBox {
            // Paging with no ordering set: offset 40 and limit 20 return the 41st to 60th rows.
            it.query().build().find(offset, limit)
        }
    }

    fun searchContactWithContent(content: String): List<LocalContactEntity>? {
        return withContactBox { contactBox ->
            val resultList = ArrayList<LocalContactEntity>()

            // The phone search runs only for input made entirely of digits, so text such as a name
            // never queries the phone field.
            if (TextUtils.isDigitsOnly(content)) {
                searchContactWithPhone(content)?.let {
                    resultList.addAll(it)
                }
            }
            searchContactWithName(content)?.let {
                resultList.addAll(it)
            }
            searchContactWithNickname(content)?.let {
                resultList.addAll(it)
            }
            // Rows are keyed by contactId plus id. HashSet.add returns false for a repeated key,
            // so the first occurrence is kept and phone matches stay ahead of name and nickname
            // matches.
            val filterKeyWords = HashSet<String>()
            val realResult = ArrayList<LocalContactEntity>()
            resultList.forEach { LocalContactEntity ->
                if (filterKeyWords.add("${LocalContactEntity.contactId}_${LocalContactEntity.id}")) {
                    realResult.add(LocalContactEntity)
                }
            }
            return@withContactBox realResult
        }
    }

    fun removeContacts(entities: List<LocalContactEntity>) {
        // Entities are removed by their ids, and nothing happens when the box is unavailable.
        withContactBox { it.remove(entities) }
    }

    fun searchContactWithLetterOnly(content: String): List<LocalContactEntity>? {
        return withContactBox {
            it.query().contains(LocalContactEntity_.letter, content).build().find()
        }
    }

    fun searchContactWithName(content: String): List<LocalContactEntity>? {
        return withContactBox {
            it.query().contains(LocalContactEntity_.name, content).build().find()
        }
    }

    fun searchContactWithNickname(content: String): List<LocalContactEntity>? {
        return withContactBox {
            it.query().contains(LocalContactEntity_.nickname, content).build().find()
        }
    }

    fun searchContactWithPhone(content: String): List<LocalContactEntity>? {
        return withContactBox {
            it.query().contains(LocalContactEntity_.phone, content).build().find()
        }
    }
}
