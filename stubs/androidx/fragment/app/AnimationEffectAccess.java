package androidx.fragment.app;

import java.lang.reflect.Method;

/**
 * Accessor in the fragment library's own package (not a stand-in): the app's copy of the
 * animation effect's end step (app.dispatch.SwitchingTaskRunnable, kind 5) completes the effect on
 * its operation; the served library keeps DefaultSpecialEffectsController.AnimationEffect
 * private. It reads the effect's animation info by reflection and does nothing else.
 */
public final class AnimationEffectAccess {
    private AnimationEffectAccess() {
    }

    public static SpecialEffectsController.Operation operation(SpecialEffectsController.Effect effect) {
        try {
            Method getAnimationInfo = effect.getClass().getDeclaredMethod("getAnimationInfo");
            getAnimationInfo.setAccessible(true);
            return ((DefaultSpecialEffectsController.SpecialEffectsInfo) getAnimationInfo.invoke(effect)).getOperation();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
