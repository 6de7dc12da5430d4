package com.galsalor.screenrecoder.service.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import io.reactivex.disposables.Disposable

fun Disposable.attachLifecycle(lifecycleOwner: LifecycleOwner) {
    lifecycleOwner.ownRx(this)
}

// 已销毁则立即释放，否则在 ON_DESTROY 时释放
fun LifecycleOwner.ownRx(disposable: Disposable) {
    if (this.lifecycle.currentState == Lifecycle.State.DESTROYED) {
        disposable.dispose()
        return
    } else {
        this.lifecycle.addObserver(LifecycleAwareDisposable(disposable))
    }
}
