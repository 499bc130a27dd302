/*
 * Stand-in for Glide's Request.
 */
package request;

public interface Request {
    boolean isComplete();

    boolean isCleared();

    void clear();

    void begin();
}
