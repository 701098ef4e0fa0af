/*
 * Stand-in for the ad SDK (the ad network is not rebuilt): the EULA events an app listens to.
 */
package com.obvonix.udlzck216804;

public interface EulaListener {
    void optinResult(boolean accepted);

    void showingEula();
}
