/*
 * Stand-in for Google Mobile Ads' AdMobAdapter (used by its class name only).
 */
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
