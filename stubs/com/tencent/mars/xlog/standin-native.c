/*
 * Stand-in for the native libraries that come with Mars xlog (libc++_shared and libmarsxlog, built for
 * Android only): an empty shared library, which the pom builds under both names into target/native,
 * so that System.loadLibrary finds them on the JVM. The logging itself is the Java stand-in (Xlog, Log).
 */
