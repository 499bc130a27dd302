/*
 * Stand-in for play-services-base's ClientSettings.
 */
package clientconfig;

public class ClientConfig {
}
