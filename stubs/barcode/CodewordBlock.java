/*
 * Stand-in for ZXing PDF417's Codeword: row number and value.
 */
package barcode;

public class CodewordBlock {
    public int rowNumber = -1;
    public int value;
}
