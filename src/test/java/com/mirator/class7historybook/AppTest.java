/*
 * Robolectric tests that follow the app from its launcher entry to the chapter reader. The PDF
 * viewer and ad stubs call back before returning, so by the time buildActivity returns, the load
 * callbacks, outline logging and interstitial have all happened. That lets each test check Probe's
 * fields and ShadowLog right away.
 */
package com.mirator.class7historybook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import com.shockwave.pdfium.PdfDocument;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Records the page count and the reported page before passing each callback on to Chapter1;
     * both start at -1, so a callback that never came shows.
     */
    public static class Probe extends Chapter1 {
        int loadedPages = -1, reportedPage = -1;

        @Override
        public void loadComplete(int nbPages) {
            loadedPages = nbPages;
            super.loadComplete(nbPages);
        }

        @Override
        public void onPageChanged(int page, int pageCount) {
            reportedPage = page;
            super.onPageChanged(page, pageCount);
        }
    }

    /**
     * Checks that the launcher intent targets ChapterList and that the title is set, then finds
     * the buttons by layout nesting: the first child of the first child of the ad view's parent.
     */
    private static ViewGroup launchMenu() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(ChapterList.class.getName(), intent.getComponent().getClassName());
        ChapterList menu = Robolectric.buildActivity(ChapterList.class, intent).setup().get();
        assertEquals("Class 7 History Book - Chapters", menu.getTitle());
        ViewGroup screen = (ViewGroup) menu.findViewById(R.id.adView).getParent();
        return (ViewGroup) ((ViewGroup) screen.getChildAt(0)).getChildAt(0);
    }

    /**
     * Starts the reader with the same extras a chapter button sends; setup takes the activity
     * through create, start and resume before returning.
     */
    private static Probe open(String pdfName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Probe.class)
                .putExtra("pdfname", pdfName)
                .putExtra("maintitle", "4. The Mughal Empire");
        return Robolectric.buildActivity(Probe.class, intent).setup().get();
    }

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void launcherOpensChapterMenu() {
        assertEquals(10, launchMenu().getChildCount());
    }

    @Test
    public void chapterButtonsOpenTheirChapter() {
        ViewGroup buttons = launchMenu();
        // Only the first and last of the ten buttons are clicked; getNextStartedActivity removes
        // the intent it returns, so each pass reads its own click's intent.
        for (int chapter : new int[] {1, 10}) {
            Button button = (Button) buttons.getChildAt(chapter - 1);
            button.performClick();
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Chapter1.class.getName(), started.getComponent().getClassName());
            assertEquals("NCERT-Books-for-class 7-Social-Science-History-Chapter " + chapter + ".pdf", started.getStringExtra("pdfname"));
            assertEquals(button.getText(), started.getStringExtra("maintitle"));
        }
    }

    @Test
    public void readsTheChapterPdf() {
        Probe chapter = open("NCERT-Books-for-class 7-Social-Science-History-Chapter 4.pdf");
        assertEquals("4. The Mughal Empire", chapter.getTitle());
        // The chapter 4 asset has one page, and the stub viewer reports page 0 straight after
        // loading.
        assertEquals(1, chapter.loadedPages);
        assertEquals(0, chapter.reportedPage);
        assertEquals(Integer.valueOf(0), chapter.currentPage);
    }

    @Test
    public void logsTheOutlineOneDashMorePerLevel() {
        Probe chapter = open("NCERT-Books-for-class 7-Social-Science-History-Chapter 4.pdf");
        // Each outline line is dashes, title, then ", p " and the page; this PDF has one top entry
        // on page 0.
        assertEquals(List.of("- 4. The Mughal Empire, p 0"), logs("Chapter1"));

        // Clearing the log drops the lines from opening; the hand-built tree then shows a child
        // gaining one dash and an empty list adding no line.
        ShadowLog.clear();
        PdfDocument.Bookmark section = new PdfDocument.Bookmark("Section", 2, List.of());
        PdfDocument.Bookmark part = new PdfDocument.Bookmark("Part", 1, List.of(section));
        chapter.printOutline(List.of(part, new PdfDocument.Bookmark("Map", 3, List.of())), "-");
        chapter.printOutline(List.of(), "-");
        assertEquals(List.of("- Part, p 1", "-- Section, p 2", "- Map, p 3"), logs("Chapter1"));
    }

    @Test
    public void chapterWindowIsSecure() {
        int flags = open("any.pdf").getWindow().getAttributes().flags;
        assertEquals(WindowManager.LayoutParams.FLAG_SECURE, flags & WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Test
    public void showsTheInterstitialOnceLoaded() {
        open("any.pdf");
        // The stub interstitial calls onAdLoaded before load returns and logs one line when shown.
        assertEquals(List.of("onAdLoaded"), logs("ChapterAdLog"));
        assertEquals(1, logs("InterstitialAd").size());
    }

    @Test
    public void missingPdfIsLoggedWithoutOutline() {
        // The stub viewer logs one error under PDFView and returns before either listener runs, so
        // no outline is logged.
        open("missing.pdf");
        assertEquals(1, logs("PDFView").size());
        assertEquals(List.of(), logs("Chapter1"));
    }
}
