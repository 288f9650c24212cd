/*
 * Drives the QR scanner screen by handing ZXing results to handleResult. An unknown code shows the
 * invalid-code dialog, a known live lot opens its bid screen with its id and name, and an ended
 * lot shows the time-out dialog.
 */
package com.elvenia.admin.cellpoint;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import android.view.View;

import com.elvenia.admin.cellpoint.Activities.Main_Activity;
import com.elvenia.admin.cellpoint.Activities.ProductView_Bid;
import com.elvenia.admin.cellpoint.Activities.Scan_qr_code;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;
import com.google.android.material.tabs.TabLayout;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The scanner tab reads a lot's QR code and opens the lot, or says why not. */
public class ScanTest extends AppTest {

    /**
     * A QR result with only text; no raw bytes or result points are needed by handleResult here.
     */
    static Result qr(String text) {
        return new Result(text, null, null, BarcodeFormat.QR_CODE);
    }

    /** Waits until a dialog shows this title. */
    static Dialog dialogSays(String title) throws InterruptedException {
        // Delegates to the inherited dialog helper, matching the SweetAlert title view.
        return dialog(cn.pedant.SweetAlert.R.id.title_text, title);
    }

    @Test
    public void scannedCodeOpensTheLot() throws Exception {
        SharedPreferencesesss p = logIn(app, "buyer@example.com", "Buyer123");
        // A pushed lot id is stored first, to check below that opening the scanned lot clears it.
        p.setNoti_proid("102");
        Main_Activity main = Robolectric.buildActivity(Main_Activity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.home_tabLayout)).getTabAt(2).select();
        Scan_qr_code scan = next(Scan_qr_code.class);
        scan.handleResult(qr("CP-999"));
        // The invalid-code dialog must be confirmed before the next scan.
        dialogSays(scan.getString(R.string.invalid_code)).findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        scan.handleResult(qr("CP-101"));
        // Once the progress view is gone the lookup has finished and the lot screen's intent has
        // been recorded.
        waitFor(() -> scan.findViewById(R.id.Progress_home).getVisibility() == View.GONE);
        Intent lot = shadowOf(app).getNextStartedActivity();
        assertEquals(ProductView_Bid.class.getName(), lot.getComponent().getClassName());
        assertEquals("101", lot.getStringExtra("Product_id"));
        assertEquals("iPhone 12 64GB Grade A", lot.getStringExtra("Pro_name"));
        // the lot screen opens a stored pushed lot before the one it is given
        assertEquals("", p.getNoti_proid());
    }

    @Test
    public void endedLotSaysTimedOut() throws Exception {
        logIn(app, "buyer@example.com", "Buyer123");
        Scan_qr_code scan = Robolectric.buildActivity(Scan_qr_code.class).setup().get();
        // Lot 106 has ended, so the scanner answers with the time-out message instead of opening
        // it.
        scan.handleResult(qr("CP-106"));
        dialogSays(scan.getString(R.string.product_time_out));
    }
}
