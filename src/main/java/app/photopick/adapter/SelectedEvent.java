package app.photopick.adapter;

/** The payload that redraws an image tile as selected. */
public final class SelectedEvent {
}
