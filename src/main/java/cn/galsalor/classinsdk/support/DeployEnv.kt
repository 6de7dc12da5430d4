package cn.galsalor.classinsdk.support

/**
 * Declaration order fixes each constant's ordinal.
 */
internal enum class DeployEnv {
    TESTING,
    PRODUCTION;
}
