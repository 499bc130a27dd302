/*
 * Stand-in for ImagePicker's OnImageSelectListener (shrunk name j6.b_2).
 */
package j6;

public interface b_2 {
}
