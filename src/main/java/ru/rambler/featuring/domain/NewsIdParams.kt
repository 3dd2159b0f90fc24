package ru.rambler.featuring.domain

/** The domain name of the params that carry only a paper id. */
typealias NewsIdParams = app.model.NewEventParams
