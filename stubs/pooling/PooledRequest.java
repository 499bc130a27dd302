/*
 * Stand-in for Glide's pooled GIF header parser.
 */
package pooling;

public class PooledRequest {
    public Object payload;
    public Object owner;
}
