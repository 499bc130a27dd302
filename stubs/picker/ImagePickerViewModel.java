/*
 * Stand-in for ImagePicker's ImagePickerViewModel: the live result of the image query.
 */
package picker;

public class ImagePickerViewModel {
    public final Live images = new Live();

    /** MutableLiveData: e() = postValue. */
    public static class Live {
        public volatile Object value;

        public void e(Object v) {
            value = v;
        }
    }
}
