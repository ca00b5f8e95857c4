/*
 * Stand-in for NiftyDialogEffects' Effectstype, which no registry serves: the two slide-in
 * effects that the dialogs use.
 */
package com.lidynast.customdialog.dialog;

import com.lidynast.customdialog.dialog.effects.BaseEffects;

public enum Effectstype {
    Slideleft(-1f), Slideright(1f);

    private final float fromX;

    Effectstype(float fromX) {
        this.fromX = fromX;
    }

    public BaseEffects getAnimator() {
        return new BaseEffects(fromX);
    }
}
