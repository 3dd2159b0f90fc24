package ru.rambler.core.data.base

enum class ServerErrorType {
    HTTP_4xxx,
    HTTP_5xxx,
    NO_INTERNET,
    UNKNOWN
}
