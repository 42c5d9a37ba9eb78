// Stand-in for the PDF viewer, whose native renderer cannot load on the JVM: it draws nothing
// and reads the asset PDF's pages and outline with Apache PDFBox.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.shockwave.pdfium.PdfDocument;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineNode;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PDFView extends View {

    private List<PdfDocument.Bookmark> tableOfContents = new ArrayList<>();

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String name) {
        return new Configurator(name);
    }

    public List<PdfDocument.Bookmark> getTableOfContents() {
        return tableOfContents;
    }

    /**
     * Returns a new empty Meta on each call in this stub, whereas the library fills it from the
     * open document's metadata.
     */
    public PdfDocument.Meta getDocumentMeta() {
        return new PdfDocument.Meta();
    }

    private static List<PdfDocument.Bookmark> bookmarks(PDDocument document, PDOutlineNode node) throws IOException {
        List<PdfDocument.Bookmark> list = new ArrayList<>();
        for (PDOutlineItem item : node.children()) {
            int pageIdx = document.getPages().indexOf(item.findDestinationPage(document));
            list.add(new PdfDocument.Bookmark(item.getTitle(), pageIdx, bookmarks(document, item)));
        }
        return list;
    }

    public class Configurator {
        private final String name;
        private int defaultPage;
        private OnPageChangeListener onPageChangeListener;
        private OnLoadCompleteListener onLoadCompleteListener;

        private Configurator(String name) {
            this.name = name;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChangeListener) {
            this.onPageChangeListener = onPageChangeListener;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        // Drawing settings: nothing is drawn
        public Configurator enableSwipe(boolean enableSwipe) { return this; }
        public Configurator swipeHorizontal(boolean swipeHorizontal) { return this; }
        public Configurator enableAnnotationRendering(boolean annotationRendering) { return this; }
        public Configurator spacing(int spacing) { return this; }
        public Configurator scrollHandle(DefaultScrollHandle scrollHandle) { return this; }

        /**
         * Runs on the calling thread and fires both listeners before returning in this stub,
         * whereas the library decodes in the background and passes failures to an error listener
         * if one is set, only logging when none is.
         */
        public void load() {
            int pageCount;
            try (InputStream in = getContext().getAssets().open(name);
                 PDDocument document = Loader.loadPDF(in.readAllBytes())) {
                pageCount = document.getNumberOfPages();
                PDOutlineNode outline = document.getDocumentCatalog().getDocumentOutline();
                tableOfContents = outline == null ? new ArrayList<>() : bookmarks(document, outline);
            } catch (IOException e) {
                Log.e("PDFView", "load pdf error: " + name, e);
                return;
            }
            onLoadCompleteListener.loadComplete(pageCount);
            onPageChangeListener.onPageChanged(defaultPage, pageCount);
        }
    }
}
