package ru.rambler.core.error

/**
 * Ошибка - отсутствует сетевое подключение.
 */
class NetworkConnectionException : RuntimeException()
