/*
 * Stand-in for the ad SDK (the ad network is not rebuilt): the answer to an ad request.
 */
package com.obvonix.udlzck216804;

interface AdCallback {
    void onError(int code, String message);

    void noAdListener();
}
