package ru.rambler.featuring.domain

/** The featuring package's name for the content type of a paper (app.model.ContentType). */
typealias PaperType = app.model.ContentType
