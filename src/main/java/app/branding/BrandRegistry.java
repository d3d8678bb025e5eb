/*
 * Maps brand id strings to BrandingData records and also holds one default BrandingData kept apart
 * from that map. Both are built by field initializers when an instance is created, and nothing in
 * the class changes them afterwards. The two SessionProvider methods at the end read those fields
 * and return them: getValues returns the id table and getIntentFactory returns the default. Each
 * BrandRegistry instance builds its own map and its own BrandingData objects, so two instances
 * hold equal data in distinct objects.
 */
package app.branding;

import kotlin.Pair;

import app.settings.store.SessionProvider;

import branding.BrandingData;

import com.albedor.sxb.branding.R;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Both fields are final references set only by their initializers, and neither overridden method
 * takes arguments or branches, so each call on one instance returns the same references. The class
 * is final, so no subclass can replace the table. Adding, removing or renaming a brand means
 * editing the map initializer below, keeping its id, alias, icon and name in step with one
 * another.
 */
public final class BrandRegistry implements SessionProvider {
    /**
     * Built from the same three kinds of constructor arguments as each map entry: a fully
     * qualified alias class name, a value from R.mipmap and a value from R.string. It is not
     * stored in the map, so looking up any id through getValues never returns this object. A
     * caller that wants a fallback for an unknown id has to ask for it separately, through this
     * field or getIntentFactory. Its alias name ends in LauncherBrandDefault rather than
     * LauncherBrand_ followed by an id, so it does not equal any per-brand alias string listed
     * below.
     */
    public final BrandingData defaultBrand = new BrandingData(
            "com.albedor.sxb.app.features.branding.LauncherBrandDefault",
            R.mipmap.ic_launcher, R.string.general_app_name);

    // Brand id -> launcher alias, icon and name of that brand
    public final Map<String, BrandingData> brands = MapsKt.mapOf(
        new Pair("038df7b1-50bb-490d-91d0-23ed6fd4efea", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_038df7b1_50bb_490d_91d0_23ed6fd4efea", R.mipmap.ic_launcher_brand_038df7b1_50bb_490d_91d0_23ed6fd4efea, R.string.brand_name_038df7b1_50bb_490d_91d0_23ed6fd4efea)),
        new Pair("06be0ee0-4cc3-448a-8423-9586e7aae0b4", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_06be0ee0_4cc3_448a_8423_9586e7aae0b4", R.mipmap.ic_launcher_brand_06be0ee0_4cc3_448a_8423_9586e7aae0b4, R.string.brand_name_06be0ee0_4cc3_448a_8423_9586e7aae0b4)),
        new Pair("07321685-4203-4627-b5e5-e8a05f9dc4a5", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_07321685_4203_4627_b5e5_e8a05f9dc4a5", R.mipmap.ic_launcher_brand_07321685_4203_4627_b5e5_e8a05f9dc4a5, R.string.brand_name_07321685_4203_4627_b5e5_e8a05f9dc4a5)),
        new Pair("07669e22-282b-4166-bedd-920744ac4832", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_07669e22_282b_4166_bedd_920744ac4832", R.mipmap.ic_launcher_brand_07669e22_282b_4166_bedd_920744ac4832, R.string.brand_name_07669e22_282b_4166_bedd_920744ac4832)),
        new Pair("42b101d4-5cd4-40bb-bdcd-77491207d45f", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_42b101d4_5cd4_40bb_bdcd_77491207d45f", R.mipmap.ic_launcher_brand_42b101d4_5cd4_40bb_bdcd_77491207d45f, R.string.brand_name_42b101d4_5cd4_40bb_bdcd_77491207d45f)),
        new Pair("5c2997f3-0a21-4cfe-a688-e928b1f84863", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_5c2997f3_0a21_4cfe_a688_e928b1f84863", R.mipmap.ic_launcher_brand_5c2997f3_0a21_4cfe_a688_e928b1f84863, R.string.brand_name_5c2997f3_0a21_4cfe_a688_e928b1f84863)),
        new Pair("86edefae-bcd9-4390-a185-d26b9482d02f", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_86edefae_bcd9_4390_a185_d26b9482d02f", R.mipmap.ic_launcher_brand_86edefae_bcd9_4390_a185_d26b9482d02f, R.string.brand_name_86edefae_bcd9_4390_a185_d26b9482d02f)),
        new Pair("c4f97e21-51c4-45e2-a481-18c09ae6e540", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_c4f97e21_51c4_45e2_a481_18c09ae6e540", R.mipmap.ic_launcher_brand_c4f97e21_51c4_45e2_a481_18c09ae6e540, R.string.brand_name_c4f97e21_51c4_45e2_a481_18c09ae6e540)),
        new Pair("e4bed12d-e8a5-4e20-a551-663813b63600", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_e4bed12d_e8a5_4e20_a551_663813b63600", R.mipmap.ic_launcher_brand_e4bed12d_e8a5_4e20_a551_663813b63600, R.string.brand_name_e4bed12d_e8a5_4e20_a551_663813b63600)),
        new Pair("ee492331-3ffd-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_3ffd_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_3ffd_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_3ffd_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-3ffe-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_3ffe_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_3ffe_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_3ffe_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-3fff-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_3fff_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_3fff_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_3fff_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-4000-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_4000_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_4000_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_4000_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-4001-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_4001_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_4001_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_4001_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-4002-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_4002_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_4002_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_4002_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-4003-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_4003_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_4003_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_4003_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-4004-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_4004_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_4004_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_4004_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-4005-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_4005_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_4005_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_4005_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-4006-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_4006_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_4006_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_4006_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-4007-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_4007_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_4007_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_4007_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-4008-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_4008_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_4008_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_4008_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-4009-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_4009_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_4009_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_4009_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-400b-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_400b_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_400b_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_400b_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-400c-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_400c_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_400c_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_400c_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-400d-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_400d_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_400d_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_400d_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-400e-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_400e_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_400e_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_400e_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-400f-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_400f_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_400f_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_400f_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-4010-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_4010_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_4010_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_4010_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-4011-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_4011_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_4011_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_4011_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-4014-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_4014_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_4014_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_4014_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-4015-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_4015_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_4015_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_4015_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-4016-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_4016_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_4016_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_4016_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-4017-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_4017_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_4017_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_4017_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-4018-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_4018_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_4018_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_4018_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-4019-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_4019_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_4019_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_4019_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-401a-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_401a_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_401a_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_401a_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-401b-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_401b_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_401b_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_401b_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-401c-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_401c_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_401c_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_401c_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-401d-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_401d_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_401d_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_401d_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-401e-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_401e_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_401e_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_401e_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-401f-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_401f_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_401f_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_401f_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-4020-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_4020_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_4020_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_4020_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-4021-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_4021_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_4021_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_4021_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-4022-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_4022_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_4022_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_4022_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-4023-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_4023_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_4023_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_4023_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-4024-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_4024_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_4024_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_4024_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-4025-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_4025_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_4025_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_4025_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-4026-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_4026_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_4026_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_4026_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-4027-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_4027_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_4027_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_4027_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-4028-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_4028_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_4028_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_4028_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-4029-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_4029_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_4029_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_4029_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-402a-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_402a_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_402a_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_402a_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-402b-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_402b_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_402b_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_402b_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-402c-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_402c_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_402c_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_402c_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-402d-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_402d_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_402d_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_402d_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-402e-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_402e_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_402e_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_402e_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-402f-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_402f_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_402f_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_402f_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-4030-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_4030_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_4030_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_4030_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-4031-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_4031_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_4031_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_4031_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-4032-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_4032_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_4032_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_4032_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-4033-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_4033_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_4033_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_4033_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-4034-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_4034_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_4034_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_4034_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-4035-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_4035_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_4035_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_4035_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-4036-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_4036_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_4036_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_4036_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-4037-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_4037_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_4037_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_4037_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-4038-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_4038_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_4038_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_4038_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-4039-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_4039_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_4039_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_4039_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-403a-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_403a_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_403a_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_403a_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-403b-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_403b_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_403b_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_403b_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-403c-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_403c_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_403c_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_403c_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-403d-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_403d_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_403d_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_403d_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-403e-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_403e_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_403e_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_403e_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-403f-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_403f_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_403f_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_403f_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-4040-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_4040_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_4040_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_4040_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-4041-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_4041_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_4041_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_4041_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-4043-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_4043_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_4043_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_4043_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-4045-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_4045_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_4045_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_4045_4a6f_e053_1010980ab00a)),
        new Pair("ee492331-4046-4a6f-e053-1010980ab00a", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_ee492331_4046_4a6f_e053_1010980ab00a", R.mipmap.ic_launcher_brand_ee492331_4046_4a6f_e053_1010980ab00a, R.string.brand_name_ee492331_4046_4a6f_e053_1010980ab00a)),
        new Pair("f3f7da8d-e93d-41b8-8322-c0d7b244fcf7", new BrandingData("com.albedor.sxb.app.features.branding.LauncherBrand_f3f7da8d_e93d_41b8_8322_c0d7b244fcf7", R.mipmap.ic_launcher_brand_f3f7da8d_e93d_41b8_8322_c0d7b244fcf7, R.string.brand_name_f3f7da8d_e93d_41b8_8322_c0d7b244fcf7))    );

    /**
     * Implements the SessionProvider method by returning the registry's default BrandingData and
     * never consulting the map. It takes no brand id, so it cannot choose a brand-specific entry.
     * It builds nothing and only reads a field, so repeated calls on one instance give the
     * identical object. Callers that compare by reference therefore see the same value every time.
     */
    @Override
    public final BrandingData getIntentFactory() {
        // Not null here: defaultBrand is final and gets a newly constructed BrandingData in its
        // initializer, which runs while the instance is being created and before any method can be
        // called on it.
        return this.defaultBrand;
    }

    /**
     * Exposes the whole id-to-BrandingData table. Keys are plain Strings compared by equality, so
     * a lookup must use exactly the form written in the initializer: lowercase hex digits in
     * hyphen-separated groups. An uppercase id, or one written with underscores as in the alias
     * names, makes Map.get return null instead of the entry. Ids that are not listed also return
     * null, and nothing in this class substitutes defaultBrand for them.
     */
    @Override
    public final Map<String, BrandingData> getValues() {
        // Returns the map built once by the field initializer, not a copy, so all callers of one
        // instance share the same object. The map comes from Kotlin's mapOf over the listed pairs,
        // so it iterates in the order the pairs are written. If two pairs share a key, the later
        // pair's value is the one kept. Each listed entry repeats its id inside the alias class
        // name and both resource names, with hyphens turned into underscores. For example,
        // ee492331-4000-… maps to LauncherBrand_ee492331_4000_…, and a new brand written in this
        // style keeps the three names in step.
        return this.brands;
    }
}
