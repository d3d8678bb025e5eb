package app.util;

import com.samsung.android.sdk.samsungpay.v2.SpaySdk;

/** The compiler's switch map over the Samsung Pay card brands: each brand's ordinal to its case (1 up). */
public final class BrandSwitchMap {
    public static final int[] $SwitchMap$com$samsung$android$sdk$samsungpay$v2$SpaySdk$Brand;

    static {
        SpaySdk.Brand[] brands = SpaySdk.Brand.values();
        $SwitchMap$com$samsung$android$sdk$samsungpay$v2$SpaySdk$Brand = new int[brands.length];
        for (int i = 0; i < brands.length; i++) {
            $SwitchMap$com$samsung$android$sdk$samsungpay$v2$SpaySdk$Brand[brands[i].ordinal()] = i + 1;
        }
    }

    private BrandSwitchMap() {
    }
}
