/*
 * Gives the rest of the SDK its HTTP repositories, all built on one shared Retrofit. init builds
 * that Retrofit, and every repository property is backed by a MadeOnInit delegate that remembers
 * which Retrofit it built its repository on and builds a fresh one once init has swapped it. The
 * top-level inline helpers read one property and run the caller's block with it as receiver,
 * returning the block's result. Any repository read, direct or through a helper, must follow init.
 */
package cn.galsalor.http

import cn.galsalor.config.MedusaConfig
import cn.galsalor.http.api.AccountApi
import cn.galsalor.http.api.ClientApi
import cn.galsalor.http.api.CloudDiskApi
import cn.galsalor.http.api.ClusterApi
import cn.galsalor.http.api.ContactsApi
import cn.galsalor.http.api.ExamApi
import cn.galsalor.http.api.HomeworkService
import cn.galsalor.http.api.InspectApi
import cn.galsalor.http.api.LiveRoomApi
import cn.galsalor.http.api.MeetingMinutesApi
import cn.galsalor.http.api.NoteApi
import cn.galsalor.http.api.OrderApi
import cn.galsalor.http.api.SchoolApi
import cn.galsalor.http.repository.AccountRepository
import cn.galsalor.http.repository.ClientRepository
import cn.galsalor.http.repository.CloudDiskRepository
import cn.galsalor.http.repository.ClusterRepository
import cn.galsalor.http.repository.ContactsRepository
import cn.galsalor.http.repository.InspectRepository
import cn.galsalor.http.repository.LiveRoomRepository
import cn.galsalor.http.repository.MeetingRepository
import cn.galsalor.http.repository.NoteRepository
import cn.galsalor.http.repository.OrderRepository
import cn.galsalor.http.repository.SchoolRepository
import cn.galsalor.utils.NetUtils
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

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
 * Like clientRepository: the property read goes through its delegate, so the first call after each
 * init builds the repository and later calls reuse it.
 */
inline fun <R> schoolRepository(block: SchoolRepository.() -> R): R =
    with(RemoteRepositoryManager.schoolRepository) { this.block() }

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

inline fun <R> clusterRepository(block: ClusterRepository.() -> R): R =
    with(RemoteRepositoryManager.clusterRepository) { this.block() }

/**
 * The SDK's HTTP repositories. They share one Retrofit on the api server that [init] is given,
 * and each is made the first time it is read after each [init], so [init] must come first.
 */
object RemoteRepositoryManager {

    /**
     * Lateinit, so the first read of any repository before init throws
     * UninitializedPropertyAccessException when the delegate's make reads it.
     */
    private lateinit var retrofit: Retrofit

    /**
     * A repository made on the current Retrofit, again once [init] has made a new one (the SDK
     * initialised again on another api server).
     */
    private class MadeOnInit<T>(private val make: () -> T) : ReadOnlyProperty<Any?, T> {
        /**
         * The Retrofit a cached repository was built on, paired with it. It is compared by
         * identity, so every new init rebuilds, even with the same host. Example: init(A) and a
         * read store (R1, repo1); further reads return repo1; init(B) makes R2, so the next read
         * sees R1 !== R2, builds repo2 and stores (R2, repo2).
         */
        private var made: Pair<Retrofit, T>? = null

        /**
         * Each property has its own delegate instance, so the lock is per property. Two threads
         * reading one repository for the first time get the same instance, not two.
         */
        @Synchronized
        override fun getValue(thisRef: Any?, property: KProperty<*>): T =
            made?.takeIf { it.first === retrofit }?.second ?: make().also { made = retrofit to it }
    }

    private fun <T> madeOnInit(make: () -> T) = MadeOnInit(make)

    /**
     * Only replaces the Retrofit. Repositories that callers already hold stay on the old one; only
     * a fresh read of the property gives one on the new Retrofit.
     */
    fun init(config: MedusaConfig) {
        // Retrofit's builder rejects a base URL that does not parse or whose path does not end in
        // "/", so a bad apiServerHost fails here.
        retrofit = Retrofit.Builder()
            .baseUrl(config.apiServerHost)
            .client(NetUtils.getHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    val clientRepository by madeOnInit { ClientRepository(retrofit.create(ClientApi::class.java)) }

    val schoolRepository by madeOnInit { SchoolRepository(retrofit.create(SchoolApi::class.java)) }

    val accountRepository by madeOnInit { AccountRepository(retrofit.create(AccountApi::class.java)) }

    val contactsRepository by madeOnInit { ContactsRepository(retrofit.create(ContactsApi::class.java)) }

    val meetingRepository by madeOnInit { MeetingRepository(retrofit.create(MeetingMinutesApi::class.java)) }

    val orderRepository by madeOnInit { OrderRepository(retrofit.create(OrderApi::class.java)) }

    /**
     * Built from three service interfaces made on the same Retrofit, so all three share its host
     * and HTTP client.
     */
    val cloudDiskRepository by madeOnInit {
        CloudDiskRepository(
            retrofit.create(CloudDiskApi::class.java),
            retrofit.create(ExamApi::class.java),
            retrofit.create(HomeworkService::class.java)
        )
    }

    val liveRoomRepository by madeOnInit { LiveRoomRepository(retrofit.create(LiveRoomApi::class.java)) }

    val noteRepository by madeOnInit { NoteRepository(retrofit.create(NoteApi::class.java)) }

    val clusterRepository by madeOnInit { ClusterRepository(retrofit.create(ClusterApi::class.java)) }

    val inspectRepository by madeOnInit { InspectRepository(retrofit.create(InspectApi::class.java)) }
}
