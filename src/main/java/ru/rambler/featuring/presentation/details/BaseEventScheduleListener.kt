package ru.rambler.featuring.presentation.details

/**
 * The host of a detail screen (a fragment or activity): the one interface with these callbacks is
 * app.choosetheme.nav.ChooseThemeRouter (openMedia, replaceMedia, goBack, openSection).
 */
typealias BaseEventScheduleListener = app.choosetheme.nav.ChooseThemeRouter
