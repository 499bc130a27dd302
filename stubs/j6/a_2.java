/*
 * Stand-in for ImagePicker's OnFolderClickListener (shrunk name j6.a_2).
 */
package j6;

public interface a_2 {
}
