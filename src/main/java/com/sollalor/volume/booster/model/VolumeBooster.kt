/*
 * Shared app-wide state: two mutable indices and string keys, including BACKGROUND, the key the
 * background adapter reads through getData.
 */
package com.sollalor.volume.booster.model

object VolumeBooster {
    var openBassIndex = 0
    var openIndex = 0
    val EQUALIZERCHECK = "EQUALIZERCHECK"
    val WARRING = "WARRING"
    val COLOR = "COLOR"
    val BACKGROUND = "BACKGROUND"
    val Check_Bass_Boost = "Check_Bass_Boost"
    val Check_virtualizer = "Check_virtualizer"

}
