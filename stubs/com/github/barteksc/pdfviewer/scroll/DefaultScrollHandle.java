// Stand-in for the PDF viewer (see PDFView); it draws nothing.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;

public class DefaultScrollHandle {
    /**
     * A plain object in this stub, not a view as in the library; the context is ignored.
     */
    public DefaultScrollHandle(Context context) {
    }
}
