package com.galsalor.screenrecoder.service.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import io.reactivex.disposables.Disposable

class LifecycleAwareDisposable(val disposable: Disposable) : LifecycleObserver {

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun dispose() {
        disposable.dispose()
    }
}
