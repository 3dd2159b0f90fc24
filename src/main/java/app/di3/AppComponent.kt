/*
 * Marker interface with no members; MainViewModelFactory casts it to RouterComponent.
 */
package app.di3

interface AppComponent
