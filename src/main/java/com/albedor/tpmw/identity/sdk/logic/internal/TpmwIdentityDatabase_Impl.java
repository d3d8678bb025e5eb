package com.albedor.tpmw.identity.sdk.logic.internal;

import D1.b_2;
import D1.c_2;

import Vm.B_2;

import identitydata.DatabaseCallback;
import app.identity3.TpmwIdentityAdapter;

import android.content.Context;

import additionalinfo.AdditionalInfoJson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import annotations8.D_2;
import annotations8.j;

public final class TpmwIdentityDatabase_Impl extends TpmwIdentityDatabase {
    /**
     * Written only under the lock in getQueries. Volatile lets the unlocked read there see a fully
     * built adapter.
     */
    public volatile TpmwIdentityAdapter identityDao;

    @Override
    public final D_2 d() {
        final HashMap _tables = new HashMap<>(0);
        final HashMap _views = new HashMap<>(0);
        return new D_2(this, _tables, _views, "laxga");
    }

    @Override
    public final c_2 e(final j config) {
        final B_2 callback = new B_2(
                config,
                new DatabaseCallback(this),
                "fddaf1489895b92c5073b962e26f39a0",
                "d0369700482351711740121b589314aa");
        final Context context = config.a;
        Intrinsics.checkNotNullParameter(context, "context");
        final b_2 configuration =
                new b_2(context, config.b, callback, false, false);
        return config.c.create(configuration);
    }

    @Override
    public final List f(final LinkedHashMap autoMigrations) {
        return new ArrayList<>();
    }

    @Override
    public final Set h() {
        final HashSet requiredAutoMigrationSpecs =
                new HashSet<>();
        return requiredAutoMigrationSpecs;
    }

    @Override
    public final Map i() {
        // TpmwIdentityAdapter gets AdditionalInfoJson as its only type converter.
        final HashMap typeConvertersMap = new HashMap<>();
        typeConvertersMap.put(TpmwIdentityAdapter.class, Arrays.asList(AdditionalInfoJson.class));
        return typeConvertersMap;
    }

    @Override
    public final TpmwIdentityAdapter getQueries() {
        // The fast path skips the lock once the adapter exists. The second null check inside the
        // lock stops two racing callers from each building an adapter.
        if (identityDao != null) {
            return identityDao;
        } else {
            synchronized(this) {
                if(identityDao == null) {
                    identityDao = new TpmwIdentityAdapter(TpmwIdentityDatabase_Impl.this);
                }
                return identityDao;
            }
        }
    }
}
