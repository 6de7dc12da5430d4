package cn.galsalor.http

import cn.galsalor.http.repository.AccountRepository
import cn.galsalor.http.repository.ClientRepository
import cn.galsalor.http.repository.CloudDiskRepository
import cn.galsalor.http.repository.ClusterRepository
import cn.galsalor.http.repository.ContactsRepository
import cn.galsalor.http.repository.LiveRoomRepository
import cn.galsalor.http.repository.MeetingRepository
import cn.galsalor.http.repository.NoteRepository
import cn.galsalor.http.repository.OrderRepository
import cn.galsalor.http.repository.SchoolRepository

/**
 * 远程请求仓库的辅助管理块
 * @param block Function1<RemoteRepositoryManager, R>
 * @return R
 */
inline fun <R> remoteRepository(block: RemoteRepositoryManager.() -> R): R =
    with(RemoteRepositoryManager) { this.block() }

/**
 * 客户端仓库
 * @param block Function1<ClientRepository, R>
 * @return R
 */
inline fun <R> clientRepository(block: ClientRepository.() -> R): R =
    with(RemoteRepositoryManager.clientRepository) { this.block() }

/**
 * Runs block with the SchoolRepository held by RemoteRepositoryManager as receiver and returns
 * whatever block returns, unchanged, like the helpers above.
 */
inline fun <R> schoolRepository(block: SchoolRepository.() -> R): R =
    with(RemoteRepositoryManager.schoolRepository) { this.block() }

/**
 * These helpers are inline, so a bare return inside block exits the calling function, not just the
 * lambda. No extra lambda object is created per call.
 */
inline fun <R> accountRepository(block: AccountRepository.() -> R): R =
    with(RemoteRepositoryManager.accountRepository) { this.block() }

inline fun <R> contactsRepository(block: ContactsRepository.() -> R): R =
    with(RemoteRepositoryManager.contactsRepository) { this.block() }

inline fun <R> meetingRepository(block: MeetingRepository.() -> R): R =
    with(RemoteRepositoryManager.meetingRepository) { this.block() }

inline fun <R> orderRepository(block: OrderRepository.() -> R): R =
    with(RemoteRepositoryManager.orderRepository) { this.block() }

inline fun <R> cloudDiskRepository(block: CloudDiskRepository.() -> R): R =
    with(RemoteRepositoryManager.cloudDiskRepository) { this.block() }

inline fun <R> liveRoomRepository(block: LiveRoomRepository.() -> R): R =
    with(RemoteRepositoryManager.liveRoomRepository) { this.block() }

inline fun <R> noteRepository(block: NoteRepository.() -> R): R =
    with(RemoteRepositoryManager.noteRepository) { this.block() }

/**
 * The repository property is read again on every call rather than captured once here.
 */
inline fun <R> clusterRepository(block: ClusterRepository.() -> R): R =
    with(RemoteRepositoryManager.clusterRepository) { this.block() }
