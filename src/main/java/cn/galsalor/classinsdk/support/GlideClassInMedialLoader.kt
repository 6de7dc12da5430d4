package cn.galsalor.classinsdk.support

import cn.galsalor.loader.IClassInMedialLoader

/**
 * 教室图片使用 Glide 加载
 */
class GlideClassInMedialLoader : IClassInMedialLoader
