package com.sollalor.volume.booster.model

/**
 * An equalizer preset: its name and the levels of bands 0 to 4, in millibels.
 */
class Presets(
    val name: String,
    val one: Int,
    val two: Int,
    val three: Int,
    val four: Int,
    val five: Int
)
