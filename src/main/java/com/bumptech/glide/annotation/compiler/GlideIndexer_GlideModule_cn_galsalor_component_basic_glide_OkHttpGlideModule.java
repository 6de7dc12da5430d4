/*
 * Declares an empty public class with no fields or methods, so only its fully qualified name
 * carries any information.
 */
package com.bumptech.glide.annotation.compiler;

public class GlideIndexer_GlideModule_cn_galsalor_component_basic_glide_OkHttpGlideModule {
}
