/*
 * Stand-in for the ad SDK (the ad network is not rebuilt): a request whose answer comes back later.
 */
package com.obvonix.udlzck216804;

interface HttpTask {
    void onTaskComplete(Object result);

    void launchNewHttpTask();
}
