/*
 * Displays one chapter PDF from the app's assets, with a banner ad and an interstitial ad.
 * onCreate reads the "pdfname" and "maintitle" intent extras, passes the name to loadPdf and sets
 * the title. PDFView then calls onPageChanged as the reader moves, which keeps currentPage, and
 * calls loadComplete once the document opens, which logs its outline through printOutline.
 */
package com.mirator.class7historybook;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.shockwave.pdfium.PdfDocument;

import java.util.List;

public class Chapter1 extends AppCompatActivity implements OnPageChangeListener, OnLoadCompleteListener {

    private AdView adView;
    PDFView pdfView;
    String pdfName;
    /**
     * The page the viewer opens on. It is 0 for a fresh activity and is overwritten on every page
     * change.
     */
    Integer currentPage = 0;


    // Opens the asset PDF named in the intent, starting at the current page
    private void loadPdf(String pdfName) {

        // The asset that is actually opened is the intent's "pdfname" extra. The argument is only
        // stored in pdfName, and from onCreate both hold the same string.
        Intent intent = getIntent();
        String name = intent.getStringExtra("pdfname");

        this.pdfName = pdfName;

        // Both listeners are this activity, so its onPageChanged and loadComplete receive the
        // viewer's callbacks.
        pdfView.fromAsset(name)
                .defaultPage(currentPage)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this )
                .spacing(50)
                .scrollHandle(new DefaultScrollHandle(this))
                .load();
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // Kept so that a later loadPdf call reopens the document at this page.
        currentPage = page ;
    }
    /*-------------------------------    Interstitial Ad Code -----------------------------------------------------------------------------------*/

    private InterstitialAd interstitialAd;

    /**
     * Requests an interstitial and shows it the moment it loads. This is the only place that shows
     * one.
     */
    public void loadInterstitialAd() {

        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        Log.d("ChapterAdLog", adError.getMessage());
                        // A failed load leaves the field null.
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd _interstitialAd) {
                        interstitialAd = _interstitialAd;
                        Log.d("ChapterAdLog", "onAdLoaded");
                        interstitialAd.show(Chapter1.this);


                    }

                });
    }

    /*-------------------------------------------------------------------------------------------------------------------------*/

    private static final String TAG = Chapter1.class.getSimpleName();
    /**
     * Walks the bookmark tree depth first and adds one "-" per level. For example, a bookmark
     * "Intro" on page 0 with a child "Part" on page 2 logs "- Intro, p 0" and then "-- Part, p 2".
     */
    public void printOutline(List<PdfDocument.Bookmark> treeNodes, String prefix) {
        for (PdfDocument.Bookmark node : treeNodes) {

            Log.e(TAG, String.format("%s %s, p %d", prefix, node.getTitle(), node.getPageIdx()));
            if (node.hasChildren()) {
                printOutline(node.getChildren(), prefix + "-");
            }
        }
    }


    @Override
    public void loadComplete(int nbPages) {
        pdfView.getDocumentMeta();

        // The outline starts at one dash, and an empty table of contents logs nothing.
        printOutline(pdfView.getTableOfContents(),"-");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter1);

        // Block screenshots and screen recording
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );

        MobileAds.initialize(this);
        this.adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);

        Intent intent = getIntent();

        String name = intent.getStringExtra("pdfname");
        String mainTitle = intent.getStringExtra("maintitle");

        pdfView = findViewById(R.id.pdfView);
        // pdfView must be looked up before loadPdf runs, because loadPdf builds on it.
        loadPdf(name);

        setTitle(mainTitle);

        // Requested last, so the ad can appear over a PDF that is already loading.
        loadInterstitialAd();

    }

}
