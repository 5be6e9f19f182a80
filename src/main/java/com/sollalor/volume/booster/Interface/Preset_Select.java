package com.sollalor.volume.booster.Interface;

/**
 * Told the position of the preset row that was tapped.
 */
public interface Preset_Select {
    /**
     * pos is the position of the tapped row in its list.
     */
    void presetclick(int pos);
}
