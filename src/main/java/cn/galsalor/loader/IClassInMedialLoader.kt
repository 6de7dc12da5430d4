package cn.galsalor.loader

/**
 * 教室内图片加载的实现，由宿主通过 [ClassInMedialLoader.init] 设置
 */
interface IClassInMedialLoader
