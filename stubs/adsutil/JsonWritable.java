/*
 * Stand-in for Google Mobile Ads' network-log body writer.
 */
package adsutil;

public interface JsonWritable {
    void writeTo(android.util.JsonWriter writer) throws java.io.IOException;
}
