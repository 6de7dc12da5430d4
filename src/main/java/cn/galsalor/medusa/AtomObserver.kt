package cn.galsalor.medusa

/**
 * 通道观察者：由 Medusa.observable 登记
 */
interface AtomObserver
