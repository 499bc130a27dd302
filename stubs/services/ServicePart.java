/*
 * Stand-in for a part of Google Mobile Ads' injected service.
 */
package services;

public interface ServicePart {
}
