/*
 * Stand-in for the ad service's Ad type (the ad SDK is not rebuilt here): an ad that its listener
 * callbacks name.
 */
package com.facebook.ads;

public interface Ad {
}
