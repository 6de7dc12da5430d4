/*
 * Delivers event objects on the main thread to followers that registered for their exact runtime
 * class. fire queues a Runnable that stores the object as the latest of its class in lastRays and
 * passes it to every sender in senders. follow creates a follower, optionally replays the stored
 * latest object to its block at once, then adds it to senders. cancel removes the follower from
 * that shared list, and the LifecycleOwner overload also cancels on ON_DESTROY.
 */
package cn.galsalor.utils

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.JvmStatic

class EyeOfGod {

  private interface EyeOfGodSender {
    fun emit(ray: Any): Boolean
  }

  private class EyeOfGodFollowIml<T>(private val eyeOfGod: EyeOfGod,
                                     private val clazz: Class<T>,
                                     private val block: (T) -> Unit
  ):EyeOfGodFollow,EyeOfGodSender,LifecycleEventObserver{
    override fun emit(ray: Any): Boolean{
      // Matching uses exact class equality, so a subclass instance is not delivered to a follower
      // of its parent class; the return value reports whether it matched.
      if (ray.javaClass == clazz) {
        eyeOfGod.deliver(clazz.cast(ray)!!, block)
      }
      return ray.javaClass==clazz
    }

    override fun isCanceled(): Boolean {
      // A follower counts as canceled whenever it is absent from senders, whether cancel removed
      // it or it was never added.
      return !eyeOfGod.senders.contains(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
      if (event==Lifecycle.Event.ON_DESTROY){
        cancel()
      }
    }

    override fun cancel() {
      eyeOfGod.senders.remove(this)
    }
  }

  interface EyeOfGodFollow{
    fun cancel()
    fun isCanceled():Boolean
  }

  @Volatile
  private var current:Runnable? = null
  private val senders= CopyOnWriteArrayList<EyeOfGodSender>()
  private val lastRays= mutableMapOf<String,Any>()
  private val handler = Handler(Looper.getMainLooper())
  private val queue= ConcurrentLinkedQueue<Runnable>()

  fun clear(){
    lastRays.clear()
  }

  @Synchronized
  fun fire(ray: Any){
    val runnable= Runnable {
      val name=ray::class.java.name
      lastRays[name]=ray
      senders.forEach{
        it.emit(ray)
      }
    }
    queue.offer(runnable)
    // current is non-null while a drain loop is running, and that loop polls the new runnable
    // itself; a fresh drain is posted only when no loop holds current.
    if (current==null){
      // Drain the queue on the main thread until it is empty
      handler.post{
        current= queue.poll()
        while (current!=null){
          current?.run()
          synchronized(this@EyeOfGod){ current= queue.poll() }
        }
      }
    }
  }


  fun <T> follow(owner: LifecycleOwner,
                 clazz: Class<T>,
                 backStore:Boolean=true,
                 block: (T) -> Unit
  ):EyeOfGodFollow{
    val iml = EyeOfGodFollowIml(this,clazz, block)
    owner.lifecycle.addObserver(iml)
    if (backStore){
      // The replay runs synchronously on the caller's thread, before the follower joins senders,
      // and only if the stored object's class equals clazz exactly.
      lastRays[clazz.name]?.also {
        if (clazz== it::class.java){
          block(clazz.cast(it)!!)
        }
      }
    }
    senders.add(iml)
    return iml
  }

  fun <T> follow(
    clazz: Class<T>,
    backStore:Boolean=true,
    block: (T) -> Unit
  ):EyeOfGodFollow{
    val iml = EyeOfGodFollowIml(this,clazz, block)
    if (backStore){
      lastRays[clazz.name]?.also {
        if (clazz== it::class.java){
          block(clazz.cast(it)!!)
        }
      }
    }
    senders.add(iml)
    return iml
  }

  fun isMatchLast(ray:Any)=lastRays[ray::class.java.name]==ray

  /**
   * Returns null when nothing of that class has been fired, or after clear.
   */
  fun <T> last(clazz: Class<T>):T? =lastRays[clazz.name]?.let { if (clazz==it::class.java) clazz.cast(it)!! else null }

  private fun <T> deliver(ray: T,block: (T) -> Unit){
    block(ray)
  }
  companion object{
    private val instance = EyeOfGod()
    @JvmStatic
    val default get() = instance
  }
}
