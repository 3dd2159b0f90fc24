package app.di

class RouterHolder {

    companion object {
        /**
         * Process-wide mutable slot that stays null until something assigns a router.
         */
        var router: Router? = null
    }
}
