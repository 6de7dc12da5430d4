package com.pelbelor.lib_network.inter;

/**
 * Constants shared by the app's screens, which implement this interface to use them unqualified.
 */
public interface GlobalConstants {
}
