/*
 * Keeps one static map from a model class name to the ModelVersion entries registered for it.
 * register builds each entry from its version string, framework type number and claim flag, and
 * adds it to that class's set.
 */
package app.core2;

import annotations.core.ModelVersion;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public abstract class ModelRegistry {
    /**
     * Keys keep the order in which each class was first registered. Each value is a LinkedHashSet,
     * so the versions for a class also keep their insertion order.
     */
    public static final LinkedHashMap modelVersionsByClass = new LinkedHashMap();

    // Adds a model version to the set kept for the given model class.
    public static final void register(int modelFrameworkTypeNmo, String modelClass, String modelVersion, boolean modelClaim) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(modelVersion, "modelVersion");
        LinkedHashMap linkedHashMap = modelVersionsByClass;
        Set set = (Set) linkedHashMap.get(modelClass);
        if (set == null) {
            set = new LinkedHashSet();
            linkedHashMap.put(modelClass, set);
        }
        set.add(new ModelVersion(modelVersion, modelFrameworkTypeNmo, modelClaim));
    }
}
