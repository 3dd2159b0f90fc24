package ru.rambler.featuring.domain

/** The featuring package's name for the event params of a paper (app.model.NewEventParams). */
typealias NewEventParams = app.model.NewEventParams
