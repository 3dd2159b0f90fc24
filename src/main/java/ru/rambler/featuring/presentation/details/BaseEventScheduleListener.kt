package ru.rambler.featuring.presentation.details

/** What findScheduleListener finds in the parent fragment or activity: the media router. */
typealias BaseEventScheduleListener = app.choosetheme.nav.ChooseThemeRouter
