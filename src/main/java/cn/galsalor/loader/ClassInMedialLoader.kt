/*
 * Holds one image-loading implementation for the whole process, reached through getInstance and
 * replaced by each init.
 */
package cn.galsalor.loader

/**
 * 教室内的图片加载入口，保存 init 设置的实现
 */
class ClassInMedialLoader private constructor() {

    /**
     * Volatile, so a value set by init on one thread is seen by other threads.
     */
    @Volatile
    private var loader: IClassInMedialLoader? = null

    fun init(loader: IClassInMedialLoader) {
        this.loader = loader
    }

    companion object {
        private val instance = ClassInMedialLoader()

        @JvmStatic
        fun getInstance() = instance
    }
}
