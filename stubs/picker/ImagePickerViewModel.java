/*
 * Stand-in for ImagePicker's ImagePickerViewModel: the live result of the image query.
 */
package picker;

public class ImagePickerViewModel {
    public final Live images = new Live();
    public final Live selectedImages = new Live();

    /** getSelectedImages. */
    public Live c() {
        return selectedImages;
    }

    /** MutableLiveData: e() = postValue. */
    public static class Live {
        public volatile Object value;

        public void e(Object v) {
            value = v;
        }

        /** setValue. */
        public void g(Object v) {
            value = v;
        }
    }
}
