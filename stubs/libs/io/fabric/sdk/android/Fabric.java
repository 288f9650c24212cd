// Stand-in for io.fabric Fabric (crash-report service, not rebuilt): does nothing.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    /**
     * Returns its argument; the library would initialize its kits.
     */
    public static Fabric with(Fabric fabric) {
        return fabric;
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder kits(Object... kits) {
            return this;
        }

        public Builder debuggable(boolean debuggable) {
            return this;
        }

        public Fabric build() {
            return new Fabric();
        }
    }
}
