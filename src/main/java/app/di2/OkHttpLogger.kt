package app.di2

import p0.p0.a.b

class OkHttpLogger : b {
    /**
     * Each message is prefixed with this class's simple name in brackets.
     */
    override fun a(message: String) {
        t0.a.a.c("OkHttp").a("[${OkHttpLogger::class.java.simpleName}] $message")
    }
}
