package app.effect;

import app.effect.base.BaseEffect;

/**
 * The entrance effects the dialogs use; {@link #getAnimator()} gives a fresh effect each time.
 */
public enum EffectType {
    Fadein;

    public BaseEffect getAnimator() {
        // A new instance on each call, so changing one effect's duration leaves the others alone.
        return new BaseEffect();
    }
}
