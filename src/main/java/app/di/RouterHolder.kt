package app.di

class RouterHolder {

    companion object {
        /**
         * Process-wide mutable slot for the featuring graph, null until App assigns it.
         */
        var featuringComponent: Router? = null
    }
}
