/*
 * Stand-in for ImagePicker's Image: a picture on the device.
 */
package gallery;

public class ImageItem implements android.os.Parcelable {
    public final long id;
    public final String name;
    public final android.net.Uri uri;
    public final String path;
    public final long bucketId;
    public final String bucketName;

    public ImageItem(long id, String name, android.net.Uri uri, String path, long bucketId, String bucketName) {
        this.id = id;
        this.name = name;
        this.uri = uri;
        this.path = path;
        this.bucketId = bucketId;
        this.bucketName = bucketName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
        out.writeLong(id);
        out.writeString(name);
        out.writeParcelable(uri, flags);
        out.writeString(path);
        out.writeLong(bucketId);
        out.writeString(bucketName);
    }

    public static final Creator<ImageItem> CREATOR = new Creator<ImageItem>() {
        @Override
        public ImageItem createFromParcel(android.os.Parcel in) {
            return new ImageItem(in.readLong(), in.readString(), in.readParcelable(android.net.Uri.class.getClassLoader()),
                    in.readString(), in.readLong(), in.readString());
        }

        @Override
        public ImageItem[] newArray(int size) {
            return new ImageItem[size];
        }
    };
}
