/*
 * Mutable sizes that CloseButtonLayout reads to pad and size its close button.
 */
package ads.overlay;

public final class CloseButtonMargins {
    public int paddingBottom;
    public int inset;
    public int paddingLeft;
    public int paddingRight;
}
