/*
 * Enumerates three deployment environments: development, testing and production.
 */
package cn.galsalor.classinsdk.support

enum class DeployEnv {
    DEVELOPMENT,
    TESTING,
    PRODUCTION;
}
