// Stand-in for ZXing Android's DecodeFormatManager (capture UI, not in zxing core): the 1D format groups.
package com.google.zxing;

import java.util.EnumSet;
import java.util.Set;

public final class DecodeFormatManager {
    /**
     * Only the two 1D groups; ZXing also defines ONE_D_FORMATS and QR_CODE_FORMATS.
     */
    public static final Set<BarcodeFormat> PRODUCT_FORMATS = EnumSet.of(BarcodeFormat.UPC_A, BarcodeFormat.UPC_E,
            BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.RSS_14, BarcodeFormat.RSS_EXPANDED);
    public static final Set<BarcodeFormat> INDUSTRIAL_FORMATS = EnumSet.of(BarcodeFormat.CODE_39,
            BarcodeFormat.CODE_93, BarcodeFormat.CODE_128, BarcodeFormat.ITF, BarcodeFormat.CODABAR);

    private DecodeFormatManager() {
    }
}
