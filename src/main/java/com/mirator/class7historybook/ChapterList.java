/*
 * Lists the book's chapters and opens the PDF reader activity for the chosen one. Each chapter_N
 * method builds an intent to Chapter1 with two extras: "pdfname", the asset file Chapter1 opens
 * with PDFView, and "maintitle", the title it shows. A banner ad is requested once, in onCreate.
 */
package com.mirator.class7historybook;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class ChapterList extends AppCompatActivity {

    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_list);
        setTitle("Class 7 History Book - Chapters");

        // The ads SDK is initialized before the banner request. Chapter1 does the same in its own
        // onCreate.
        MobileAds.initialize(this);
        this.adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);

    }

    /**
     * It is public and takes one View, the signature Android requires for a handler named in a
     * layout's onClick attribute. The View itself is never read.
     */
    public void chapter_1(View view){
        Intent myIntent = new Intent(ChapterList.this, Chapter1.class);
        // This name must match an asset file exactly, spaces included, because Chapter1 passes it
        // straight to fromAsset.
        myIntent.putExtra("pdfname", "NCERT-Books-for-class 7-Social-Science-History-Chapter 1.pdf");
        // Chapter1 shows this through setTitle.
        myIntent.putExtra("maintitle", "1. Tracing Changes through a Thousand Years");
        startActivity(myIntent);
    }

    /**
     * Same pattern as chapter_1. Only the number in the asset name and the title differ.
     */
    public void chapter_2(View view){
        Intent myIntent = new Intent(ChapterList.this, Chapter1.class);
        myIntent.putExtra("pdfname", "NCERT-Books-for-class 7-Social-Science-History-Chapter 2.pdf");
        myIntent.putExtra("maintitle", "2. New Kings and Kingdoms");
        startActivity(myIntent);
    }
    public void chapter_3(View view){
        Intent myIntent = new Intent(ChapterList.this, Chapter1.class);
        myIntent.putExtra("pdfname", "NCERT-Books-for-class 7-Social-Science-History-Chapter 3.pdf");
        myIntent.putExtra("maintitle", "3. The Delhi Sultans ");
        startActivity(myIntent);
    }
    public void chapter_4(View view){
        Intent myIntent = new Intent(ChapterList.this, Chapter1.class);
        myIntent.putExtra("pdfname", "NCERT-Books-for-class 7-Social-Science-History-Chapter 4.pdf");
        myIntent.putExtra("maintitle", "4. The Mughal Empire");
        startActivity(myIntent);
    }
    /**
     * Each handler starts a new Chapter1 instance, so its currentPage begins at 0 and every
     * chapter opens on its first page.
     */
    public void chapter_5(View view){
        Intent myIntent = new Intent(ChapterList.this, Chapter1.class);
        myIntent.putExtra("pdfname", "NCERT-Books-for-class 7-Social-Science-History-Chapter 5.pdf");
        myIntent.putExtra("maintitle", "5. Rulers and Buildings");
        startActivity(myIntent);
    }
    public void chapter_6(View view){
        Intent myIntent = new Intent(ChapterList.this, Chapter1.class);
        myIntent.putExtra("pdfname", "NCERT-Books-for-class 7-Social-Science-History-Chapter 6.pdf");
        myIntent.putExtra("maintitle", "6. Towns, Traders and Craftspersons");
        startActivity(myIntent);
    }
    /**
     * Chapter1 reads these extras only by key. A misspelt key here makes getStringExtra return
     * null there.
     */
    public void chapter_7(View view){
        Intent myIntent = new Intent(ChapterList.this, Chapter1.class);
        myIntent.putExtra("pdfname", "NCERT-Books-for-class 7-Social-Science-History-Chapter 7.pdf");
        myIntent.putExtra("maintitle", "7. Tribes, Nomads and Settled Communities");
        startActivity(myIntent);
    }
    public void chapter_8(View view){
        Intent myIntent = new Intent(ChapterList.this, Chapter1.class);
        myIntent.putExtra("pdfname", "NCERT-Books-for-class 7-Social-Science-History-Chapter 8.pdf");
        myIntent.putExtra("maintitle", "8. Devotional Paths to the Divine");
        startActivity(myIntent);
    }
    public void chapter_9(View view){
        Intent myIntent = new Intent(ChapterList.this, Chapter1.class);
        myIntent.putExtra("pdfname", "NCERT-Books-for-class 7-Social-Science-History-Chapter 9.pdf");
        myIntent.putExtra("maintitle", "9. The Making of Regional Cultures");
        startActivity(myIntent);
    }
    /**
     * The last chapter handler. Adding a chapter takes another method of this shape plus the
     * matching asset file.
     */
    public void chapter_10(View view){
        Intent myIntent = new Intent(ChapterList.this, Chapter1.class);
        myIntent.putExtra("pdfname", "NCERT-Books-for-class 7-Social-Science-History-Chapter 10.pdf");
        myIntent.putExtra("maintitle", "10. Eighteenth-Century Political Formations");
        startActivity(myIntent);
    }

}
