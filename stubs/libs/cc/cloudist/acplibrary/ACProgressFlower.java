// Stand-in for the ACProgressFlower dialog of cc.cloudist acplibrary (not served by any registry).
package cc.cloudist.acplibrary;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ACProgressFlower extends Dialog {

    private ACProgressFlower(Builder b) {
        super(b.context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout box = new LinearLayout(b.context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (16 * b.context.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.argb(Math.round(b.bgAlpha * 255), 0, 0, 0));
        bg.setCornerRadius(pad);
        box.setBackground(bg);
        ProgressBar spinner = new ProgressBar(b.context);
        spinner.setIndeterminate(true);
        box.addView(spinner);
        if (b.text != null) {
            TextView tv = new TextView(b.context);
            tv.setText(b.text);
            tv.setTextSize(b.textSize);
            tv.setTextColor(b.themeColor);
            box.addView(tv);
        }
        setContentView(box);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    public static class Builder {
        private final Context context;
        private int themeColor = Color.WHITE;
        private String text;
        private float textSize = 14;
        private float bgAlpha = 0.5f;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * In this stub, direction, isTextExpandWidth and fadeColor ignore their argument, and the
         * dialog shows a plain ProgressBar. The library instead draws a spinner of petals, and
         * these options set its turning direction, text width and fade colour.
         */
        public Builder direction(int direction) {
            return this;
        }

        public Builder themeColor(int color) {
            themeColor = color;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder textSize(int size) {
            textSize = size;
            return this;
        }

        public Builder isTextExpandWidth(boolean expand) {
            return this;
        }

        // The callers pass 50: read as a percentage when above 1.
        public Builder bgAlpha(float alpha) {
            bgAlpha = Math.min(1f, alpha > 1 ? alpha / 100f : alpha);
            return this;
        }

        public Builder bgAlpha(int alpha) {
            return bgAlpha((float) alpha);
        }

        public Builder fadeColor(int color) {
            return this;
        }

        public ACProgressFlower build() {
            return new ACProgressFlower(this);
        }
    }
}
