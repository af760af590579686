// Stands in for android-pdf-viewer's PDFView (com.github.barteksc), which is not served:
// a plain view that renders an asset PDF with Apache PDFBox and draws its pages stacked.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PDFView extends View {

    private static final String TAG = "PDFView";
    private static final float RENDER_SCALE = 1.5f;

    private final List<Bitmap> pages = new ArrayList<Bitmap>();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    /**
     * Renders every page at once on the calling thread, so the pages exist as soon as load()
     * returns. android-pdf-viewer instead decodes in a background task and renders pages as they
     * come into view.
     */
    private void loadAsset(String assetName) {
        pages.clear();
        InputStream in = null;
        PDDocument document = null;
        try {
            in = getContext().getAssets().open(assetName);
            document = PDDocument.load(in);
            PDFRenderer renderer = new PDFRenderer(document);
            for (int i = 0; i < document.getNumberOfPages(); i++) {
                BufferedImage image = renderer.renderImage(i, RENDER_SCALE);
                int w = image.getWidth();
                int h = image.getHeight();
                int[] pixels = image.getRGB(0, 0, w, h, null, 0, w);
                pages.add(Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888));
            }
        } catch (IOException e) {
            pages.clear();
            Log.e(TAG, "load pdf error", e);
        } finally {
            if (document != null) {
                try {
                    document.close();
                } catch (IOException ignored) {
                    // nothing left to release
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                    // nothing left to release
                }
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pages.isEmpty()) {
            return;
        }
        canvas.drawColor(Color.WHITE);
        int width = getWidth();
        int top = 0;
        for (Bitmap page : pages) {
            // Pages are stacked at the view's width and only drawn. Nothing here scrolls or zooms,
            // unlike android-pdf-viewer, which does both by touch.
            int height = Math.round(page.getHeight() * (width / (float) page.getWidth()));
            canvas.drawBitmap(page, null, new Rect(0, top, width, top + height), paint);
            top += height;
        }
    }

    public class Configurator {

        private final String assetName;

        Configurator(String assetName) {
            this.assetName = assetName;
        }

        public void load() {
            loadAsset(assetName);
        }
    }
}
