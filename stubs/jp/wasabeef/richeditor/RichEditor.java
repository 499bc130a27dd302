/*
 * Stand-in for wasabeef's RichEditor (a WebView editor in the library): an editable text that holds the note as styled text and as HTML. The RE.* commands it is sent (exec, b and runScript are the library's exec) are applied to the selection, or to the whole note when nothing is selected: bold, italic, underline, strike-through, sub/superscript, headings, text colour, indent/outdent, alignment, bullets, numbering, to-do boxes, undo and redo.
 */
package jp.wasabeef.richeditor;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.AlignmentSpan;
import android.text.style.BulletSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.FrameLayout;

import java.util.ArrayDeque;

public class RichEditor extends FrameLayout {
    private static final float[] HEADING_SIZES = {2f, 1.5f, 1.17f, 1f, 0.83f, 0.67f};
    public final EditText text;
    private final ArrayDeque<CharSequence> undo = new ArrayDeque<>();
    private final ArrayDeque<CharSequence> redo = new ArrayDeque<>();
    private boolean restoring;
    private int insertAt = -1;

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        text = new EditText(context);
        text.setBackground(null);
        text.setGravity(android.view.Gravity.TOP);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (!restoring) {
                    remember();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * The library's setHtml only sets the page's HTML; here the markup is parsed into styled text,
     * trailing whitespace is cut off and the undo and redo history is cleared.
     */
    public void setHtml(String html) {
        restoring = true;
        text.setText(html == null ? "" : trimEnd(Html.fromHtml(sizesAsTags(html), Html.FROM_HTML_MODE_LEGACY, null, this::sizeTag)));
        restoring = false;
        undo.clear();
        redo.clear();
    }

    /** Html.fromHtml drops font-size spans (the headings): they are read back as <size-N> tags. */
    private static String sizesAsTags(String html) {
        StringBuilder out = new StringBuilder();
        java.util.ArrayDeque<String> open = new java.util.ArrayDeque<>();
        java.util.regex.Matcher tag = java.util.regex.Pattern.compile("<span style=\"font-size:([\\d.]+)em;\">|<span[^>]*>|</span>").matcher(html);
        int last = 0;
        while (tag.find()) {
            out.append(html, last, tag.start());
            if (tag.group(1) != null) {
                int percent = Math.round(Float.parseFloat(tag.group(1)) * 100);
                open.push("</size-" + percent + ">");
                out.append("<size-").append(percent).append('>');
            } else if (tag.group().startsWith("</")) {
                out.append(open.isEmpty() ? tag.group() : open.pop());
            } else {
                open.push("</span>");
                out.append(tag.group());
            }
            last = tag.end();
        }
        return out.append(html.substring(last)).toString();
    }

    private void sizeTag(boolean opening, String tag, Editable output, org.xml.sax.XMLReader reader) {
        if (!tag.startsWith("size-")) {
            return;
        }
        if (opening) {
            output.setSpan(tag, output.length(), output.length(), Spanned.SPAN_MARK_MARK);
        } else {
            int start = output.length();
            for (String mark : output.getSpans(0, output.length(), String.class)) {
                if (mark.equals(tag)) {
                    start = output.getSpanStart(mark);
                    output.removeSpan(mark);
                }
            }
            output.setSpan(new RelativeSizeSpan(Integer.parseInt(tag.substring(5)) / 100f), start, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public String getHtml() {
        return Html.toHtml(text.getText(), Html.TO_HTML_PARAGRAPH_LINES_INDIVIDUAL);
    }

    /**
     * The library sets a CSS base font size in pixels inside its page; here the EditText's text
     * size is set in sp.
     */
    public void setEditorFontSize(int size) {
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // The library also sends the padding to its page as CSS; here only the frame around the
        // text is padded.
        super.setPadding(left, top, right, bottom);
    }

    public void setTextColor(int color) {
        command(() -> span(new ForegroundColorSpan(color), ForegroundColorSpan.class, false));
    }

    public void setHeading(int heading) {
        command(() -> {
            int[] range = paragraphs();
            // The library turns the paragraphs into HTML heading blocks; here they get a relative
            // size span and a bold span.
            span(range, new RelativeSizeSpan(HEADING_SIZES[heading - 1]), RelativeSizeSpan.class, false);
            span(range, new StyleSpan(Typeface.BOLD), StyleSpan.class, false);
        });
    }

    /** Runs one "javascript:RE.name(arg);" command. */
    public void exec(String script) {
        // The library runs the script in its WebView once the page has loaded; here the command
        // name and argument are parsed out and applied to the text at once.
        String call = script.replace("javascript:", "").replace("RE.", "").replace(";", "").trim();
        String name = call.substring(0, call.indexOf('('));
        String arg = call.substring(call.indexOf('(') + 1, call.lastIndexOf(')')).replace("'", "");
        switch (name) {
            // The library calls the page's own undo; here snapshots of the text are kept, pushed
            // before each edit or command.
            case "undo":
                restore(undo, redo);
                return;
            case "redo":
                restore(redo, undo);
                return;
            case "prepareInsert":
                insertAt = Math.max(0, text.getSelectionStart());
                return;
            default:
                command(() -> apply(name, arg));
        }
    }

    private void apply(String name, String arg) {
        switch (name) {
            case "setBold":
                span(new StyleSpan(Typeface.BOLD), StyleSpan.class, true);
                return;
            case "setItalic":
                span(new StyleSpan(Typeface.ITALIC), StyleSpan.class, true);
                return;
            case "setUnderline":
                span(new UnderlineSpan(), UnderlineSpan.class, true);
                return;
            case "setStrikeThrough":
                span(new StrikethroughSpan(), StrikethroughSpan.class, true);
                return;
            case "setSubscript":
                span(new SubscriptSpan(), SubscriptSpan.class, true);
                return;
            case "setSuperscript":
                span(new SuperscriptSpan(), SuperscriptSpan.class, true);
                return;
            case "setJustifyLeft":
                span(paragraphs(), new AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL), AlignmentSpan.class, false);
                return;
            case "setJustifyCenter":
                span(paragraphs(), new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), AlignmentSpan.class, false);
                return;
            case "setJustifyRight":
                span(paragraphs(), new AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE), AlignmentSpan.class, false);
                return;
            case "setBullets":
                span(paragraphs(), new BulletSpan(), BulletSpan.class, true);
                return;
            case "setNumbers":
                // The library makes an HTML ordered list; here each line gets a typed "1. ", "2. "
                // prefix, and a second call adds new numbers instead of taking them away.
                prefixLines(true, false);
                return;
            case "setIndent":
                // The library indents the block inside its page; here four no-break spaces start
                // each line, and outdent takes away at most four.
                prefixLines(false, false);
                return;
            case "setOutdent":
                prefixLines(false, true);
                return;
            case "setTodo":
                int at = insertAt >= 0 ? Math.min(insertAt, text.length()) : text.getSelectionStart();
                // The library inserts an HTML checkbox; here a ballot-box character and a space go
                // into the text as plain characters.
                text.getText().insert(Math.max(0, at), "\u2610 ");
                insertAt = -1;
                return;
            default:
                // An unknown command throws here, while in the library a script that fails only
                // fails inside the page.
                throw new IllegalArgumentException("Unknown editor command " + name);
        }
    }

    /** The selection, or the whole text when nothing is selected. */
    private int[] selection() {
        int start = Math.min(text.getSelectionStart(), text.getSelectionEnd());
        int end = Math.max(text.getSelectionStart(), text.getSelectionEnd());
        return start < 0 || start == end ? new int[]{0, text.length()} : new int[]{start, end};
    }

    /** The whole paragraphs that the selection touches. */
    private int[] paragraphs() {
        int[] range = selection();
        String s = text.getText().toString();
        int start = s.lastIndexOf('\n', Math.max(0, range[0] - 1)) + 1;
        if (range[0] == 0) {
            start = 0;
        }
        int end = s.indexOf('\n', range[1]);
        return new int[]{start, end < 0 ? s.length() : end};
    }

    private void span(Object span, Class<?> kind, boolean toggle) {
        span(selection(), span, kind, toggle);
    }

    /** Sets the span on the range; a toggle takes it off instead when the range already has it. */
    private void span(int[] range, Object span, Class<?> kind, boolean toggle) {
        Spannable s = text.getText();
        boolean had = false;
        for (Object old : s.getSpans(range[0], range[1], kind)) {
            if (sameKind(old, span) && s.getSpanStart(old) <= range[0] && s.getSpanEnd(old) >= range[1]) {
                had = true;
            }
            if (sameKind(old, span)) {
                s.removeSpan(old);
            }
        }
        if (!(toggle && had) && range[1] > range[0]) {
            // Alignment and bullets are paragraph spans, which end after their paragraph's line break (as HTML keeps them).
            boolean paragraph = span instanceof android.text.style.ParagraphStyle;
            int end = paragraph && range[1] < s.length() && s.charAt(range[1]) == '\n' ? range[1] + 1 : range[1];
            s.setSpan(span, range[0], end, paragraph ? Spanned.SPAN_PARAGRAPH : Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
    }

    private static boolean sameKind(Object a, Object b) {
        if (a instanceof StyleSpan && b instanceof StyleSpan) {
            return ((StyleSpan) a).getStyle() == ((StyleSpan) b).getStyle();
        }
        return a.getClass() == b.getClass();
    }

    /** Numbers the lines, or indents them by four spaces, or takes up to four spaces away. */
    private void prefixLines(boolean numbers, boolean outdent) {
        int[] range = paragraphs();
        Editable e = text.getText();
        int lineStart = range[0];
        int number = 1;
        while (lineStart <= range[1] && lineStart <= e.length()) {
            if (numbers) {
                String prefix = number++ + ". ";
                e.insert(lineStart, prefix);
                range[1] += prefix.length();
            } else if (outdent) {
                int spaces = 0;
                while (spaces < 4 && lineStart + spaces < e.length() && e.charAt(lineStart + spaces) == '\u00a0') {
                    spaces++;
                }
                e.delete(lineStart, lineStart + spaces);
                range[1] -= spaces;
            } else {
                e.insert(lineStart, "\u00a0\u00a0\u00a0\u00a0");
                range[1] += 4;
            }
            int next = e.toString().indexOf('\n', lineStart);
            if (next < 0 || next >= range[1]) {
                break;
            }
            lineStart = next + 1;
        }
    }

    private void command(Runnable change) {
        remember();
        restoring = true;
        try {
            change.run();
        } finally {
            restoring = false;
        }
    }

    private void remember() {
        undo.push(new SpannableStringBuilder(text.getText()));
        redo.clear();
    }

    private void restore(ArrayDeque<CharSequence> from, ArrayDeque<CharSequence> to) {
        if (from.isEmpty()) {
            return;
        }
        to.push(new SpannableStringBuilder(text.getText()));
        restoring = true;
        text.setText(from.pop());
        restoring = false;
    }

    private static CharSequence trimEnd(CharSequence s) {
        int end = s.length();
        while (end > 0 && Character.isWhitespace(s.charAt(end - 1))) {
            end--;
        }
        return s.subSequence(0, end);
    }
}
