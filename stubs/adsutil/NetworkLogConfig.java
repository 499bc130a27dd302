/*
 * Stand-in for Google Mobile Ads' network-log settings.
 */
package adsutil;

public class NetworkLogConfig {
    public static final Object state = new Object();
}
