package app.di

/**
 * Declares no members; RouterHolder keeps a single shared instance.
 */
interface Router {

}
