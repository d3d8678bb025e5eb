package androidx.work.impl.model

import annotations8.Dao

@Dao
interface WorkMarkerDao
