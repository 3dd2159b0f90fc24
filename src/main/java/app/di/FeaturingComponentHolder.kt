/*
 * A companion-object property holds an optional FeaturingComponent, read and set through the class
 * name.
 */
package app.di

class FeaturingComponentHolder {

    companion object {
        /**
         * Process-wide mutable slot for the featuring graph, null until App assigns it.
         */
        var featuringComponent: FeaturingComponent? = null
    }
}
