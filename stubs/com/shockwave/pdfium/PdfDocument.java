// Stand-in for pdfium's document types, filled by the PDF viewer stand-in (PDFView).
package com.shockwave.pdfium;

import java.util.List;

public class PdfDocument {

    /**
     * Holds no fields in this stub, unlike pdfium's Meta, which carries the title, author and
     * other document metadata.
     */
    public static class Meta {
    }

    public static class Bookmark {
        private final String title;
        private final int pageIdx;
        private final List<Bookmark> children;

        public Bookmark(String title, int pageIdx, List<Bookmark> children) {
            this.title = title;
            this.pageIdx = pageIdx;
            this.children = children;
        }

        public String getTitle() {
            return title;
        }

        public int getPageIdx() {
            return pageIdx;
        }

        public boolean hasChildren() {
            return !children.isEmpty();
        }

        public List<Bookmark> getChildren() {
            return children;
        }
    }
}
