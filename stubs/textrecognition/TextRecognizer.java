/*
 * Stand-in for the text-recognition service (a Google service in the original): hands the picture
 * to Tesseract through tess4j, with Debian's tesseract-ocr and its English data.
 */
package textrecognition;

import android.graphics.Bitmap;

import net.sourceforge.tess4j.Tesseract;
import net.sourceforge.tess4j.TesseractException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class TextRecognizer {
    public static final String TESSDATA = "/usr/share/tesseract-ocr/5/tessdata";

    private TextRecognizer() {
    }

    /** The text in the picture, line by line. */
    public static String recognize(Bitmap picture, File workDir) throws IOException, TesseractException {
        File png = File.createTempFile("ocr", ".png", workDir);
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Tesseract tesseract = new Tesseract();
        tesseract.setDatapath(TESSDATA);
        tesseract.setLanguage("eng");
        try {
            return tesseract.doOCR(png).trim();
        } finally {
            png.delete();
        }
    }
}
