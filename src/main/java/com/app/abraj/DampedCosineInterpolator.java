/*
 * Maps animation progress t to 1 − e^(−t/decay)·cos(frequency·t), so t = 0 gives 0 and later
 * values swing around 1 with shrinking amplitude.
 */
package com.app.abraj;

import android.view.animation.Interpolator;

class DampedCosineInterpolator implements Interpolator {
    private double decay = 1;
    private double frequency = 10;

    DampedCosineInterpolator(double decay,double freq) {
        this.decay = decay ;
        this.frequency = freq ;
    }

    @Override
    public float getInterpolation(float input) {
        return (float) (-1 * Math.pow(Math.E, -input / decay) * (Math.cos(frequency * input)) + 1);
    }
}
