/*
 * Fluent builder for styled text. Text is appended to one SpannableStringBuilder, and the
 * search-based methods locate substrings in its current plain text and hand each matched range to
 * a callback that sets a size or colour span. Spans use SPAN_EXCLUSIVE_EXCLUSIVE, so text appended
 * later does not inherit them. applyTo pushes the result into a TextView and then empties and
 * discards the buffer.
 */
package com.base.common.util;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

/**
 * 富文本
 */
public final class SpanUtil {
    public static SpanBuilder create() {
        return new SpanBuilder();
    }

    public static class SpanBuilder {
        public SpannableStringBuilder spannable;

        public SpanBuilder() {
            spannable = new SpannableStringBuilder("");
        }

        public SpanBuilder applySize(final String search, final int size,
                                     final Which which) {
            return find(search, false, which, new MatchCallback() {
                @Override
                public void onMatch(int start, int end) {
                    setAbsoluteSize(size, start, end);
                }
            });
        }

        /**
         * Both spans cover exactly the newly appended range, computed from the length before and
         * after the append; for example, appending "ab" to "xyz" spans 3 to 5.
         */
        public SpanBuilder appendSpan(String text, Object what, int flags,
                                      ClickableSpan clickSpan) {
            int start = spannable.length();
            spannable.append(text);
            int end = spannable.length();
            if (clickSpan != null) {
                spannable.setSpan(clickSpan, start, end, flags);
            }
            spannable.setSpan(what, start, end, flags);
            return this;
        }

        /**
         * Searches only the text appended so far, so call it after the matching text is added. A
         * search that finds nothing leaves the builder unchanged. With ALL, matches do not
         * overlap: searching "aa" in "aaaa" reports 0 to 2 and 2 to 4, and in "aaa" only 0 to 2.
         */
        public final SpanBuilder find(String subText, boolean caseInsensitive,
                                      Which which, MatchCallback callback) {
            String text = toText();

            // Both strings are upper-cased so the comparison ignores case; the indices found are
            // applied to the original text.
            if (caseInsensitive) {
                subText = subText.toUpperCase();
                text = text.toUpperCase();
            }

            switch (which) {
                case FIRST:
                    int indexFirst = text.indexOf(subText);
                    if (indexFirst == -1) {
                        break;
                    }
                    callback.onMatch(indexFirst, indexFirst + subText.length());
                    break;
                case LAST:
                    // For example, "a-b-c" searched for "-" gives index 3, so the callback gets 3
                    // to 4.
                    int indexLast = text.lastIndexOf(subText);
                    if (indexLast == -1) {
                        break;
                    }
                    callback.onMatch(indexLast, indexLast + subText.length());
                    break;
                case ALL:
                    int fromIndex = 0;
                    while (true) {
                        int index = text.indexOf(subText, fromIndex);
                        if (index == -1) {
                            break;
                        }
                        callback.onMatch(index, index + subText.length());
                        // An empty search matches once, at 0, since it would never advance.
                        if (subText.isEmpty()) {
                            break;
                        }
                        fromIndex = index + subText.length();
                    }
                    break;
            }

            return SpanBuilder.this;
        }

        public SpanBuilder append(CharSequence text) {
            spannable.append(text);
            return SpanBuilder.this;
        }

        /**
         * The true argument makes size a value in density-independent pixels rather than raw
         * pixels.
         */
        public SpanBuilder setAbsoluteSize(int size, int start, int end) {
            spannable.setSpan(new AbsoluteSizeSpan(size, true), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public SpanBuilder appendRelativeSize(String text, float size) {
            return appendSpan(text, new RelativeSizeSpan(size),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, null);
        }

        public String toText() {
            return spannable.toString();
        }

        public SpanBuilder sizeLast(String search, int size) {
            return applySize(search, size, Which.LAST);
        }

        public SpanBuilder colorLastIgnoreCase(String search, int color) {
            return colorMatches(search, color, true, Which.LAST);
        }

        public SpanBuilder colorMatches(String search, final int color,
                                        boolean caseInsensitive, Which which) {
            return find(search, caseInsensitive, which, new MatchCallback() {
                @Override
                public void onMatch(int start, int end) {
                    setForegroundColor(color, start, end);
                }
            });
        }

        public SpanBuilder setForegroundColor(int color, int start, int end) {
            spannable
                    .setSpan(new ForegroundColorSpan(color), start, end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * Must be the last call: the buffer is cleared and set to null after it is handed to the
         * TextView, so any later call on this builder throws a NullPointerException.
         */
        public void applyTo(TextView textView) {
            textView.setText(spannable);
            spannable.clearSpans();
            spannable.clear();
            spannable = null;
        }

        public interface MatchCallback {
            void onMatch(int start, int end);
        }
    }

    /**
     * Selects which occurrences find reports: the first, the last, or every non-overlapping one.
     */
    public enum Which {
        FIRST, LAST, ALL
    }
}
