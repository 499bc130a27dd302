/*
 * Stand-in for ImagePicker's CallbackStatus.
 */
package gallery;

public enum LoadStatus {
    IDLE, FETCHING, LOADED
}
