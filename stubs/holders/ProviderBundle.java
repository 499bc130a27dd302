/*
 * Stand-in for the providers that build Google Mobile Ads' service.
 */
package holders;

public class ProviderBundle {
    public Object first, second, third, fourth, fifth, sixth, seventh;
}
