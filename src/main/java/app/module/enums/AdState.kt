/*
 * Six named states of an ad, including timeout and error outcomes.
 */
package app.module.enums

enum class AdState {
    Loading, Showing, Close, Done, Timeout, Error
}
