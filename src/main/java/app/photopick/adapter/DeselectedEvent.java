package app.photopick.adapter;

/** The payload that redraws an image tile as not selected. */
public final class DeselectedEvent {
}
