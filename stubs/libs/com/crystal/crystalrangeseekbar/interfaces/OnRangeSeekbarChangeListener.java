// Stand-in for the OnRangeSeekbarChangeListener of com.crystal crystalrangeseekbar (not served by any registry).
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnRangeSeekbarChangeListener {
    void valueChanged(Number minValue, Number maxValue);
}
